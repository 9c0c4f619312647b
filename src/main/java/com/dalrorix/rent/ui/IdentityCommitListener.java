/*
 * Handles the response to an identity commit by reading only its status. On 200 it shows a fixed
 * success toast and finishes the activity; any other code shows and logs the server message and
 * keeps the screen open for another try.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class IdentityCommitListener implements Response.Listener<JSONObject> {
    final IdentityActivity activity;

    IdentityCommitListener(IdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("IdentityActivity", response.toString());
        activity.dismissProgressDialog();
        // Parsed as BaseResponse because only the status is needed here.
        ResponseStatus status = JsonUtils.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "您的实名认证信息已提交成功");
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("IdentityActivity", status.getMessage());
        }
    }
}
