/*
 * Handles the response to a charter cancellation. On 200 it shows a fixed success toast and
 * reloads the charter list from page 1; any other code shows and logs the server message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class MyCharterCancelListener implements Response.Listener<JSONObject> {
    final MyCharterActivity activity;

    MyCharterCancelListener(MyCharterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyCharterActivity", response.toString());
        activity.dismissProgressDialog();
        ResponseStatus status = JsonUtils.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "取消成功");
            // The page is reset and the list cleared before reloading, so the new results replace
            // the old rows instead of being appended to them.
            activity.page = 1;
            activity.charterList.clear();
            activity.loadMyCharters();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyCharterActivity", status.getMessage());
        }
    }
}
