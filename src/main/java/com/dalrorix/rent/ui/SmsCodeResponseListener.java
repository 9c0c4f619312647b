/*
 * Handles the reply to the SMS code request. The parsed SmsidResponse is stored on the activity.
 * On status 200, the button countdown starts, a toast names the phone number the code was sent to,
 * and codeRequested is set.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.SmsidResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class SmsCodeResponseListener implements Response.Listener<JSONObject> {
          final BindPhoneActivity activity;
          final String phone;
           SmsCodeResponseListener(BindPhoneActivity activity, String phone) {
              this.activity = activity;
              this.phone = phone;
          }
          @Override
          public void onResponse(final JSONObject response) {
              Logger.d("BindPhoneActivity", response.toString());
              activity.dismissProgressDialog();
              // This is stored on the activity even for a failed status, replacing any earlier
              // response.
              activity.smsidResponse =
                      JsonUtils.getObject(response.toString(), SmsidResponse.class);
              ResponseStatus status = activity.smsidResponse.getStatus();
              if (status.getCode() == 200) {
                  activity.countDownTimer.start();
                  ToastUtils.showLong(activity, "已发送验证码到" + phone);
                  // The flag is set only on success, so a failed send leaves it and the timer as
                  // they were.
                  activity.codeRequested = true;
              } else {
                  ToastUtils.showLong(activity, status.getMessage());
                  Logger.d("BindPhoneActivity", status.getMessage());
              }

          }


      }
