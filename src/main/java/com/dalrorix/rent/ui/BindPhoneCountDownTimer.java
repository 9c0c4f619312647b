/*
 * Countdown for the get-code button. Each tick disables btnGet and shows the seconds left, and
 * when it finishes, the button is clickable again with a retry label.
 */
package com.dalrorix.rent.ui;

import android.os.CountDownTimer;

class BindPhoneCountDownTimer extends CountDownTimer {
        final BindPhoneActivity activity;
        public BindPhoneCountDownTimer( BindPhoneActivity activity,
                                       long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            activity.btnGet.setText("重新获取");
            activity.btnGet.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activity.btnGet.setClickable(false);
            // Integer division truncates, so 59 999 ms left shows as 59秒.
            activity.btnGet.setText(millisUntilFinished / 1000 + "秒");
        }
    }
