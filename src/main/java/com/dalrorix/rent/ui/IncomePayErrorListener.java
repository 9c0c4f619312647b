/*
 * Handles a failed pay request by logging the error, closing the progress dialog, stopping the
 * refresh indicator and toasting request_failed. Unlike the income-list error handler, it leaves
 * page unchanged.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class IncomePayErrorListener implements Response.ErrorListener {

	final MyIncomeActivity activity;
	
	IncomePayErrorListener(MyIncomeActivity activity){
		this.activity = activity;
	}

    @Override
    public void onErrorResponse(VolleyError error) {
    	Log.e("MyIncomeActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        ToastUtils.showLong(activity,activity.getString(R.string.request_failed));
    }
}
