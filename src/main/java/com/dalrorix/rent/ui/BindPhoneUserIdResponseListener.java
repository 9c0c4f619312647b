/*
 * Handles the reply to the user-info request made from the phone-binding screen. It parses the
 * JSON as UserInfoSetResponse. On status 200, a listener built with a non-empty userId finishes
 * with a success toast. Otherwise, it saves the returned user id in RentApp and opens the screen
 * chosen by RentApp's tag. Any other status only shows and logs the server message.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.UserInfoSetResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class BindPhoneUserIdResponseListener implements Response.Listener<JSONObject> {
        final BindPhoneActivity activity;
        /**
         * This is fixed at construction, so the branch depends on the id held when the request was
         * sent, not on RentApp's current value.
         */
        final String userId;
        BindPhoneUserIdResponseListener(BindPhoneActivity activity, String userId) {
            this.activity = activity;
            this.userId = userId;
        }
        @Override
        public void onResponse(final JSONObject response) {
            Logger.d("BindPhoneActivity", response.toString());
            activity.dismissProgressDialog();

            UserInfoSetResponse userIdResponse =
                    JsonUtils.getObject(response.toString(), UserInfoSetResponse.class);
            ResponseStatus status = userIdResponse.getStatus();
            if (status.getCode() == 200) {

                // A non-empty userId finishes with a toast. An empty or null userId stores the
                // returned user id and routes by the app-wide tag.
                if(!TextUtils.isEmpty(userId)){

                    ToastUtils.showLong(activity, "手机号绑定成功");
                    activity.finish();

                }else {
                    if(TextUtils.isEmpty(userId)){
                        // The id is saved before the switch, so it is stored even when the tag
                        // matches no case.
                        RentApp.getInstance().setUserId(userIdResponse.getUserId());
                        Intent intent = new Intent();
                        // A String switch throws NullPointerException if getTag returns null. A
                        // tag matching none of the five cases starts nothing and leaves this
                        // activity open.
                        switch (RentApp.getInstance().getTag()){

                            // This targets the same activity class as the current screen.
                            case "fromBindPhone":
                                intent.setClass(activity, BindPhoneActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                                // instance of the target in the task instead of stacking another
                                // copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                                activity.startActivity(intent);
                                break;

                            case "fromIdentity":
                                intent.setClass(activity, IdentityActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                activity.startActivity(intent);
                                break;

                            case "fromOthers":
                                intent.setClass(activity, CharterActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                activity.startActivity(intent);
                                break;
                            case "fromProfileDetail":
                                intent.setClass(activity, MainActivity.class);
                                // Only this route adds an extra, "tag" set to "111", for
                                // MainActivity.
                                intent.putExtra("tag", "111");

                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                activity.startActivity(intent);
                                break;

                            case "fromRentMe":
                                intent.setClass(activity, RentMeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                activity.startActivity(intent);
                                break;

                        }
                    }

                }


            } else {
                // The dialog was already dismissed above, so a failed status leaves the user on
                // this screen with only the toast.
                ToastUtils.showLong(activity, status.getMessage());
                Logger.d("BindPhoneActivity", status.getMessage());
            }
        }
    }
