/*
 * Handles the reply to the request made from UserInfoSetActivity. It closes the progress dialog
 * and parses the JSON into a UserInfoSetResponse. On code 200 it saves the returned user id on
 * RentApp and opens UserHeadSculptureSetActivity; otherwise it toasts and logs the server message,
 * and the user stays on the current screen.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.UserInfoSetResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class UserInfoSetResponseListener implements Response.Listener<JSONObject> {
        final UserInfoSetActivity activity;
        UserInfoSetResponseListener(UserInfoSetActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onResponse(final JSONObject response) {
            Logger.d("UserInfoSetActivity", response.toString());
            activity.dismissProgressDialog();

            UserInfoSetResponse userInfoSetResponse =
                    JsonUtils.getObject(response.toString(), UserInfoSetResponse.class);
            ResponseStatus status = userInfoSetResponse.getStatus();
            if (status.getCode() == 200) {
                // The user id is stored before the next activity starts, so it is already set on
                // RentApp when that screen opens.
                RentApp.getInstance().setUserId(userInfoSetResponse.getUserId());
                Intent intent = new Intent(activity, UserHeadSculptureSetActivity.class);
                activity.startActivity(intent);
            } else {
                ToastUtils.showLong(activity, status.getMessage());
                Logger.d("UserInfoSetActivity", status.getMessage());
            }

        }


    }
