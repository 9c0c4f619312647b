/*
 * Sets common_loading_dialog as its content in the constructor, so every instance shows the
 * spinner at once unless its content is set again.
 */
package com.dalrorix.rent.util;

import android.app.Dialog;
import android.content.Context;

import com.dalrorix.rent.R;

/**
 * Dialog showing a spinner; DialogBuilder replaces its content with its own layout.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.common_loading_dialog);
	}
}
