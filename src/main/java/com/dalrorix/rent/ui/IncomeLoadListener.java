/*
 * Handles the reply for one page of income rows. The JSON becomes a MyIncomeResponse kept on the
 * activity, its rows are appended to incomeList, and both the list and the four money totals are
 * refreshed. The number of rows returned decides whether pulling from the bottom stays allowed. A
 * non-200 status toasts and logs the server's message instead. IncomeRefreshListener sets page,
 * and clears the list when needed, before each load this listener answers.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.MyIncomeResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

class IncomeLoadListener implements Response.Listener<JSONObject> {
	final MyIncomeActivity activity;
	
	IncomeLoadListener(MyIncomeActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onResponse(JSONObject response) {
    	Logger.d("MyIncomeActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.incomeResponse = JsonUtils.getObject(response.toString(), MyIncomeResponse.class);
        ResponseStatus status = activity.incomeResponse.getStatus();
        if (status.getCode() == 200){
		
			for (int i = 0 ; i < activity.incomeResponse.getIncomes().size() ; i ++){
				activity.incomeList.add(activity.incomeResponse.getIncomes().get(i));
			}
			
			// With fewer than 20 rows only a top pull is allowed, so no further page is requested.
			// For example, 12 rows sets TOP, while 20 rows sets BOTH.
			if (activity.incomeResponse.getIncomes().size() < 20){
				activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			} else {
				activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			}
			
			activity.adapter.notifyDataSetChanged();
			// The adapter is attached to the list view only for page 1. Later pages depend on the
			// notifyDataSetChanged call above.
			if (activity.page == 1) {
				activity.mListView.setAdapter(activity.adapter);
			}

			// Each of the four totals shows 0.00 when the server sends an empty string. Otherwise
			// the value is formatted with at least one integer digit and exactly two decimals.
			if ("".equals(activity.incomeResponse.getIncomeMoney())) {
				activity.totalIncomeTv.setText("0.00");
			} else {
				DecimalFormat df = new DecimalFormat("######0.00");
				activity.totalIncomeTv.setText(df.format(activity.incomeResponse.getIncomeMoney()));
			}


			if ("".equals(activity.incomeResponse.getPayedMoney())) {
				activity.withdrawnTv.setText("0.00");
			} else {
				DecimalFormat df = new DecimalFormat("######0.00");
				activity.withdrawnTv.setText(df.format(activity.incomeResponse.getPayedMoney()));
			}

			if ("".equals(activity.incomeResponse.getPayingMoney())) {
				activity.pendingTv.setText("0.00");
			} else {
				DecimalFormat df = new DecimalFormat("######0.00");
				activity.pendingTv.setText(df.format(activity.incomeResponse.getPayingMoney()));
			}

			if ("".equals(activity.incomeResponse.getNotPayedMoney())) {
				activity.availableTv.setText("0.00");
			} else {
				DecimalFormat df = new DecimalFormat("######0.00");
				activity.availableTv.setText(df.format(activity.incomeResponse.getNotPayedMoney()));
			}
			

        } else {
            ToastUtils.showLong(activity,status.getMessage());
            Logger.d("MyIncomeActivity",status.getMessage());
        }

    }
}
