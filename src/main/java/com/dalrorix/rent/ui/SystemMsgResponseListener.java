/*
 * Handles one page of system messages. It stops the spinner and the dialog, keeps the parsed reply
 * in the activity's response field and, on status 200, appends the page's messages. The refresh
 * direction then shows whether more pages may exist, and the adapter is attached to the list on
 * the first page.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.model.SystemMsgResponse;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class SystemMsgResponseListener implements Response.Listener<JSONObject> {
    final SystemMsgActivity activity;

    SystemMsgResponseListener(SystemMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("SystemMsgActivity", response.toString());
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        activity.response = JsonUtils.getObject(response.toString(), SystemMsgResponse.class);
        ResponseStatus status = activity.response.getStatus();
        if (status.getCode() == 200) {
            for (int i = 0; i < activity.response.getMsg().size(); i++) {
                activity.messages.add(activity.response.getMsg().get(i));
            }
            // A page with fewer than 20 items counts as the last page, so only the pull from the
            // top stays on. A full page of 20 also allows a pull from the bottom.
            if (activity.response.getMsg().size() < 20) {//若少于设定请求个数
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.adapter.notifyDataSetChanged();
            // Later pages reuse the adapter already set on the list.
            if (activity.page == 1)
                activity.mListView.setAdapter(activity.adapter);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("SystemMsgActivity", status.getMessage());
            activity.swipyRefreshLayout.setRefreshing(false);
        }
    }
}
