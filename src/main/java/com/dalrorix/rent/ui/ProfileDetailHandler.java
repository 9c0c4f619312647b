/*
 * Message handler for ProfileDetailActivity that branches on msg.what. Code 1 asks the activity to
 * upload the avatar. Code 2 treats msg.obj as a JSON reply string, parses it as a BaseResponse,
 * and shows either a fixed success toast or the server's status message. Any other code only
 * reaches the base Handler.
 */
package com.dalrorix.rent.ui;

import android.os.Handler;
import android.os.Message;

import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

class ProfileDetailHandler extends Handler
{
    final ProfileDetailActivity activity;

    ProfileDetailHandler(ProfileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1:
                activity.uploadAvatar();
                break;
            case 2:
                // msg.obj must be non-null for code 2, because it is converted with toString
                // before parsing.
                String response = msg.obj.toString();
                Logger.d("haha", response);
                BaseResponse baseResponse = JsonUtils.getObject(response, BaseResponse.class);
                ResponseStatus status = baseResponse.getStatus();
                // Status code 200 is the only success value; any other code is both toasted and
                // logged with status.getMessage().
                if (status.getCode() == 200)
                {
                    ToastUtils.showLong(activity, "修改头像成功");
                }
                else
                {
                    ToastUtils.showLong(activity, status.getMessage());
                    Logger.d("ProfileDetailActivity", status.getMessage());
                }
                break;
        }
        super.handleMessage(msg);
    }
}
