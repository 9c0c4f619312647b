/*
 * Handles the server reply to a feedback submission. The body is parsed into BaseResponse. Code
 * 200 returns RESULT_OK to the caller and closes the screen; any other code shows the message and
 * keeps the screen open.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class FeedbackResponseListener implements Response.Listener<JSONObject> {

    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FeedbackActivity", response.toString());
        // The dialog closes before the status is checked, so it is gone on both paths.
        activity.dismissProgressDialog();

        BaseResponse baseResponse = JsonUtils.getObject(
                response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            // The result Intent carries no extras, so the caller learns only that the submission
            // succeeded.
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FeedbackActivity", status.getMessage());
        }
    }
}
