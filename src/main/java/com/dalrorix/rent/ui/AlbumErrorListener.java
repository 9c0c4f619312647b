/*
 * Handles a failed Volley request made from AlbumActivity: it logs the error, dismisses the
 * activity's progress dialog and shows the server_error string as a long toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class AlbumErrorListener implements ErrorListener
{
    final AlbumActivity activity;

    AlbumErrorListener(AlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The Throwable argument adds the error's stack trace to the log entry.
        Log.e("AlbumActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.server_error));
    }
}
