/*
 * Runs the head picture screen's steps on the handler's thread. Message 1 starts the upload.
 * Message 2 carries the upload reply in msg.obj, which is parsed as a base response. On status 200
 * the app-wide tag picks the screen to return to, and that screen is opened with clear top; other
 * statuses show the server message.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

class UserHeadSculptureHandler extends Handler {
    final UserHeadSculptureSetActivity activity;

    UserHeadSculptureHandler(UserHeadSculptureSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.uploadHead();
                break;
            case 2:
                // msg.obj must be set for message 2, since its toString is parsed as JSON.
                BaseResponse baseResponse = JsonUtils.getObject(msg.obj.toString(), BaseResponse.class);
                ResponseStatus status = baseResponse.getStatus();
                if (status.getCode() == 200) {

                    Intent intent = new Intent();
                    // The tag must not be null, since a switch on a null string throws. A tag that
                    // matches none of the five cases opens no screen, and the user stays here.
                    switch (RentApp.getInstance().getTag()) {
                        case "fromProfileDetail":
                            intent.setClass(activity, MainActivity.class);
                            // Only the profile detail route adds the tag extra "111" for the main
                            // activity.
                            intent.putExtra("tag", "111");
                            // With clear top, an existing instance of the target in the task is
                            // brought forward and the activities above it are closed.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//IntentFlag参数控制跳转。
                            activity.startActivity(intent);
                            break;
                        case "fromRentMe":
                            intent.setClass(activity, RentMeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            break;
                        case "fromOthers":
                            intent.setClass(activity, CharterActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            break;
                        case "fromIdentity": //若从身份认证页跳转过来
                            intent.setClass(activity, IdentityActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            break;
                        case "fromBindPhone": //若从绑定手机号页跳转过来
                            intent.setClass(activity, BindPhoneActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            break;
                    }

                } else {

                    ToastUtils.showLong(activity, status.getMessage());
                    Logger.d("UserHeadSculptureSet", status.getMessage());
                }

                break;
        }
        super.handleMessage(msg);
    }
}
