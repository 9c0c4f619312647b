/*
 * Gives fragments a shared loading dialog, created in onCreate with the loading_dialog style and
 * then shown or dismissed by callers. showProgressDialog and dismissProgressDialog both need
 * onCreate to have run, because progressDialog is null before it does.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrorix.rent.R;
import com.dalrorix.rent.util.LoadingDialog;

public class BaseFragment extends Fragment {
	LoadingDialog progressDialog;

	public void dismissProgressDialog() {
		progressDialog.dismiss();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity() is non-null here because onCreate runs after the fragment is attached.
		progressDialog = new LoadingDialog(getActivity(), R.style.loading_dialog);
	}

	public void showProgressDialog() {
		progressDialog.show();
	}
}
