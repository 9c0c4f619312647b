/*
 * Connects the name text field's keyboard Done action to ProfileDetailActivity.updateName. Only
 * the activity reference is kept, and the field's text is never read here, so updateName must take
 * the value from the activity's own view.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class ProfileDetailNameEditorActionListener implements TextView.OnEditorActionListener {
	
	final ProfileDetailActivity activity;
	
	ProfileDetailNameEditorActionListener(ProfileDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only the Done action is consumed. The keyboard is hidden first, then the name is saved.
		// Other actions return false and get the default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			// Activity.INPUT_METHOD_SERVICE is the constant that Activity inherits from Context,
			// the same key the other editor listeners use.
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
	        if (imm.isActive()) {
	            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
	        }
			activity.updateName();
			handled = true;
		}
		return handled;
	}

}
