/*
 * Handles a successful help-list response by parsing it into the activity's helpResponse. On
 * status 200 it appends the help records and then the prefixed feedback records to activity.items,
 * and rebuilds groupedItems as one single-record group per item. It then sets the pull directions
 * and refreshes the list. Any other status shows the server's message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.R;
import com.dalrorix.rent.model.CommentRecord;
import com.dalrorix.rent.model.HelpResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class HelpSuccessListener implements Response.Listener<JSONObject> {
    final HelpActivity activity;
    HelpSuccessListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("HelpActivity", response.toString());
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        activity.helpResponse = JsonUtils.getObject(response.toString(), HelpResponse.class);
        ResponseStatus status = activity.helpResponse.getStatus();
        if (status.getCode() == 200) {
            List<CommentRecord> helps = activity.helpResponse.getHelps();
            List<CommentRecord> feedbacks = activity.helpResponse.getFeedbacks();
            // The localized prefix is written into each feedback record before it is added, so the
            // group row shows it.
            for (int i = 0; i < feedbacks.size(); i++) {
                String content = feedbacks.get(i).getContent();
                feedbacks.get(i).setContent(activity.getResources().getString(R.string.app_help_re) + content);
            }
            for (int i = 0; i < helps.size(); i++) {
                activity.items.add(helps.get(i));
            }
            for (int i = 0; i < feedbacks.size(); i++) {
                activity.items.add(feedbacks.get(i));
            }
            // each item forms its own group with itself as the only child
            activity.groupedItems.clear();
            // The groups are rebuilt from all of items, so 25 items give 25 groups, each holding
            // one record.
            for (int i = 0; i < activity.items.size(); i++) {
                ArrayList<CommentRecord> tempList = new ArrayList<>();
                tempList.add(activity.items.get(i));
                activity.groupedItems.add(tempList);
            }
            // This counts every item loaded so far: a total of 12 allows only a top pull, while 20
            // or more also allows a bottom pull for the next page.
            if (activity.items.size() < 20) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.adapter.notifyDataSetChanged();
            // The adapter is attached only for page 1; later pages rely on notifyDataSetChanged on
            // the adapter already attached.
            if (activity.page == 1) {
                activity.mListView.setAdapter(activity.adapter);
            }
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("HelpActivity", status.getMessage());
        }
    }
}
