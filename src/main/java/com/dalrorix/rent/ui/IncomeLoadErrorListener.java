/*
 * Handles a failed income-list request by logging it, closing the progress dialog, stopping the
 * refresh indicator and toasting request_failed.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class IncomeLoadErrorListener implements Response.ErrorListener {

	final MyIncomeActivity activity;
	
	IncomeLoadErrorListener(MyIncomeActivity activity){
		this.activity = activity;
	}

    @Override
    public void onErrorResponse(VolleyError error) {
    	Log.e("MyIncomeActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        // The failed page is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            // If page 3 fails to load, page drops back to 2, so the next bottom pull asks for 3
            // again. Page 1 is never lowered to 0.
            activity.page--;
        }
        ToastUtils.showLong(activity,activity.getString(R.string.request_failed));
    }
}
