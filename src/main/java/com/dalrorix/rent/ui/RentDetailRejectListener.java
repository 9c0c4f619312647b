/*
 * Handles the reply to a reject request on the rent detail screen. On status 200 it shows a fixed
 * success toast and reloads the charters from page 1. Any other status toasts and logs the
 * server's message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class RentDetailRejectListener implements Response.Listener<JSONObject> {
    final MyRentDetailActivity activity;

    RentDetailRejectListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyRentDetailActivity", response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonUtils.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "拒绝成功");
            // Page returns to 1, the same state that a pull from the top sets in
            // RentDetailRefreshListener. The clear that follows keeps old rows from staying in
            // front of the reloaded ones.
            activity.page = 1;
            activity.charters.clear();
            activity.loadDetail();
            activity.mListView.setAdapter(activity.adapter);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyRentDetailActivity", status.getMessage());
        }
    }
}
