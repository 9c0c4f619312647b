/*
 * Sends a positive-button tap to the builder's positiveListener, which is read at click time, with
 * the dialog and BUTTON_POSITIVE. The listener must dismiss the dialog itself.
 */
package com.dalrorix.rent.util;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {

	final DialogBuilder owner;
	final LoadingDialog dialog;

	PositiveClickListener(DialogBuilder owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
