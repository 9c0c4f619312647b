/*
 * Handles one page of the rent detail reply. The JSON becomes a MyRentDetailResponse kept on the
 * activity, its charters are appended to the activity's list, and the adapter is notified. A
 * non-200 status toasts and logs the server's message. Unlike the rent and income list listeners,
 * it never sets the adapter; the refresh, accept, reject and cancel paths do that.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.MyRentDetailResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class RentDetailLoadListener implements Response.Listener<JSONObject> {
    final MyRentDetailActivity activity;

    RentDetailLoadListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyRentDetailActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.detailResponse = JsonUtils.getObject(response.toString(), MyRentDetailResponse.class);
        ResponseStatus status = activity.detailResponse.getStatus();
        if (status.getCode() == 200) {

            for (int i = 0; i < activity.detailResponse.getCharters().size(); i++) {
                activity.charters.add(activity.detailResponse.getCharters().get(i));
            }

            // With fewer than 20 charters (for example 7), only a top pull remains. With 20 or
            // more, a bottom pull for the next page is also allowed.
            if (activity.detailResponse.getCharters().size() < 20) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.adapter.notifyDataSetChanged();

        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyRentDetailActivity", status.getMessage());
        }

    }
}
