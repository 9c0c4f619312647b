package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a pay request. On success it shows the server's message and reloads the
 * income list from page 1.
 */
class IncomePayResponseListener implements Response.Listener<JSONObject> {
	final MyIncomeActivity activity;
	
	IncomePayResponseListener(MyIncomeActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onResponse(JSONObject response) {
    	Logger.d("MyIncomeActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        BaseResponse baseResponse = JsonUtils.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200){
            try {
                // The toast text comes from a top-level "msg" field. If that field is missing,
                // getString throws, and both the toast and the reload are skipped.
                JSONObject object = new JSONObject(response.toString());
                ToastUtils.showLong(activity, object.getString("msg"));
                // The reload starts again from page 1, and the list is cleared first because the
                // load listener appends rows.
                activity.page = 1;
                activity.incomeList.clear();
                activity.loadIncomeList();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (status.getCode() == 302){
            ToastUtils.showLong(activity,status.getMessage());
            Logger.d("MyIncomeActivity", status.getMessage());
        } else if (status.getCode() == 301){
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyIncomeActivity", status.getMessage());
        } else {
            ToastUtils.showLong(activity,status.getMessage());
            Logger.d("MyIncomeActivity", status.getMessage());
        }
    }
}
