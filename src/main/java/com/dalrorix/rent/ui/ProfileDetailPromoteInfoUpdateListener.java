/*
 * Volley success callback for the promote info save. It logs the reply, closes the dialog, maps
 * the body onto UserInfoSetResponse and reads the status code from that body. Code 200 shows a
 * fixed success toast, and any other code shows the server's message. Unlike the gender listener,
 * it never writes the new value into the activity's cached profile.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response.Listener;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.model.UserInfoSetResponse;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

/**
 * Handles the reply to a profile field update. Any reply that arrives, success or not, ends the
 * wait.
 */
class ProfileDetailPromoteInfoUpdateListener implements Listener<JSONObject>
{
    final ProfileDetailActivity activity;

    ProfileDetailPromoteInfoUpdateListener(ProfileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        Logger.d("ProfileDetailActivity", response.toString());
        // The dialog is closed before parsing, so it closes on both branches below.
        activity.dismissProgressDialog();

        // The reply is turned back into text so that JsonUtils can map it onto the model class.
        UserInfoSetResponse infoSetResponse = JsonUtils.getObject(response.toString(), UserInfoSetResponse.class);
        ResponseStatus status = infoSetResponse.getStatus();
        // Only status code 200 counts as success. Any other code shows and logs the server's own
        // message.
        if (status.getCode() == 200)
        {
            ToastUtils.showLong(activity, "修改成功");
        }
        else
        {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("ProfileDetailActivity", status.getMessage());
        }
    }
}
