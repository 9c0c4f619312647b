package com.dalrorix.rent.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalrorix.rent.R;

/**
 * Dialog showing a spinner and a message; DialogBuilder replaces its content with its own layout.
 */
public class LoadingDialog extends Dialog {
	private TextView messageTv;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.common_loading_dialog);
		messageTv = (TextView) findViewById(R.id.loading);
	}

	public void setMessage(String message) {
		messageTv.setText(message);
	}
}
