package com.dalrorix.rent.ui;

import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dalrorix.rent.R;
import com.dalrorix.rent.util.LoadingDialog;

/**
 * Activity base: binds the views of the content layout and owns a shared loading dialog.
 */
public class BaseActivity extends FragmentActivity {
	LoadingDialog progressDialog;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		ButterKnife.bind(this);
		progressDialog = new LoadingDialog(this, R.style.loading_dialog);
	}

	public void dismissProgressDialog() {
		progressDialog.dismiss();
	}

	public void showProgressDialog() {
		progressDialog.show();
	}
}
