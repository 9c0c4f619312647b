package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.MyCharterResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

/**
 * Handles a charter-list page by parsing it into the activity's charterResponse. On 200 it appends
 * the page's users to charterList, sets the pull directions from the page size and refreshes the
 * list; any other code shows the server message.
 */
class MyCharterListListener implements Response.Listener<JSONObject> {
    final MyCharterActivity activity;

    MyCharterListListener(MyCharterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyCharterActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.charterResponse = JsonUtils.getObject(response.toString(), MyCharterResponse.class);
        ResponseStatus status = activity.charterResponse.getStatus();
        if (status.getCode() == 200) {
            for (int i = 0; i < activity.charterResponse.getUsers().size(); i++) {
                activity.charterList.add(activity.charterResponse.getUsers().get(i));
            }
            // This uses only this page's size: fewer than 20 users means no further page, so only
            // a top pull is allowed, while exactly 20 keeps the bottom pull for the next page.
            if (activity.charterResponse.getUsers().size() < 20) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.listAdapter.notifyDataSetChanged();
            // The adapter is attached only for page 1; later pages rely on notifyDataSetChanged to
            // show the appended rows.
            if (activity.page == 1) {
                activity.mListView.setAdapter(activity.listAdapter);
            }
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyCharterActivity", status.getMessage());
        }
    }
}
