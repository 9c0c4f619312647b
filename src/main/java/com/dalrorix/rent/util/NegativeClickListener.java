/*
 * Sends a negative-button tap to the builder's negativeListener, which is read at click time, with
 * the dialog and BUTTON_NEGATIVE. The listener must dismiss the dialog itself.
 */
package com.dalrorix.rent.util;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {

	final DialogBuilder owner;
	final LoadingDialog dialog;

	NegativeClickListener(DialogBuilder owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}

}
