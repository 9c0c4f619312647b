/*
 * Handles a failed Volley request made from ProfileFragment: it logs the error with its stack
 * trace, dismisses the fragment's progress dialog and shows the server_error string as a long
 * toast. The toast's Context comes from the fragment's hosting activity.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class ProfileFragmentErrorListener implements ErrorListener
{
    final ProfileFragment fragment;

    ProfileFragmentErrorListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Log.e("ProfileFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), fragment.getString(R.string.server_error));
    }
}
