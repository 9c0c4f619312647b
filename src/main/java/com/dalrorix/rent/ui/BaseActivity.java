/*
 * Base for the app's screens. Calling setContentView both binds the subclass's annotated views and
 * creates the loading dialog. The subclasses shown register with RentApp in their own onCreate,
 * and the matching removal happens here in onDestroy.
 */
package com.dalrorix.rent.ui;

import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.LoadingDialog;

/**
 * Activity base: binds the views of the content layout, owns a shared loading dialog and leaves
 * RentApp's list of activities when destroyed.
 */
public class BaseActivity extends FragmentActivity {
	/**
	 * Created in setContentView, so showProgressDialog and dismissProgressDialog must not run
	 * before that; each later call replaces the previous dialog.
	 */
	LoadingDialog progressDialog;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		ButterKnife.bind(this);
		progressDialog = new LoadingDialog(this, R.style.loading_dialog);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RentApp.getInstance().removeActivity(this);
	}

	public void dismissProgressDialog() {
		progressDialog.dismiss();
	}

	public void showProgressDialog() {
		progressDialog.show();
	}
}
