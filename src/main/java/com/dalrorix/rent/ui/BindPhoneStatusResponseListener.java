/*
 * Handles the phone-binding status reply. It parses the JSON into BaseResponse, then uses the
 * status code to pick which of the activity's two layouts to show, or shows the server's message.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.BindPhoneResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class BindPhoneStatusResponseListener implements Response.Listener<JSONObject> {
        final BindPhoneActivity activity;
        BindPhoneStatusResponseListener( BindPhoneActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onResponse(final JSONObject response) {
            Logger.d("BindPhoneActivity", response.toString());
            // The dialog is dismissed before parsing, so it closes whatever status comes back.
            activity.dismissProgressDialog();
            BaseResponse baseResponse =
                    JsonUtils.getObject(response.toString(), BaseResponse.class);

            ResponseStatus status = baseResponse.getStatus();
            // Code 200 shows layout2 and hides layout1.
            if (status.getCode() == 200) {
                activity.layout1.setVisibility(View.GONE);
                activity.layout2.setVisibility(View.VISIBLE);
            } else if(status.getCode() == 701) {
                BindPhoneResponse bindPhoneResponse =
                        JsonUtils.getObject(response.toString(), BindPhoneResponse.class);
                activity.layout1.setVisibility(View.VISIBLE);
                activity.layout2.setVisibility(View.GONE);
                activity.bindPhoneValueTV.setText(bindPhoneResponse.getMobile());
            } else {
                // Any other code leaves both layouts as they were and only toasts and logs the
                // message.
                ToastUtils.showLong(activity, status.getMessage());
                Logger.d("BindPhoneActivity", status.getMessage());
            }

        }


    }
