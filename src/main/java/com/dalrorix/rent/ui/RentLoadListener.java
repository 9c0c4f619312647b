/*
 * Handles one page of the rent list reply. The JSON becomes a MyRentResponse kept on the activity,
 * its users are appended to rentList, and the list view is refreshed. The number of rows returned
 * decides whether a bottom pull stays allowed. A non-200 status toasts and logs the server's
 * message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.MyRentResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class RentLoadListener implements Response.Listener<JSONObject> {
	final MyRentActivity activity;
	
	RentLoadListener(MyRentActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onResponse(JSONObject response) {
    	Logger.d("MyRentActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        activity.response = JsonUtils.getObject(response.toString(), MyRentResponse.class);
        ResponseStatus status = activity.response.getStatus();
        if (status.getCode() == 200){
		
			for (int i = 0 ; i < activity.response.getUsers().size() ; i ++){
				activity.rentList.add(activity.response.getUsers().get(i));
			}
			
			// With fewer than 20 users (for example 5), only top refresh is allowed. With exactly
			// 20, BOTH directions let a bottom pull fetch the next page.
			if (activity.response.getUsers().size() < 20){
				activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			} else {
				activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			}
			
			activity.adapter.notifyDataSetChanged();
			// Only page 1 attaches the adapter. Later pages depend on notifyDataSetChanged, so
			// rows already on screen stay in place.
			if (activity.page == 1) {
				activity.mListView.setAdapter(activity.adapter);
			}
        } else {
            ToastUtils.showLong(activity,status.getMessage());
            Logger.d("MyRentActivity",status.getMessage());
        }

    }
}
