/*
 * Connects the wxId text field to ProfileDetailActivity: when the soft keyboard reports Done, the
 * keyboard is closed and updateWxId starts the save. The listener keeps only the activity
 * reference and never reads the field's text, so the activity must take the value from its own
 * view.
 */
package com.dalrorix.rent.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Submits the wxId field when the keyboard's Done action fires.
 */
class ProfileDetailWxIdEditorActionListener implements TextView.OnEditorActionListener
{
    final ProfileDetailActivity activity;

    ProfileDetailWxIdEditorActionListener(ProfileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        boolean handled = false;
        // Only IME_ACTION_DONE is handled. Other actions return false, so the default editor
        // behaviour still applies to them.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            // The input method manager is fetched from the view's context on every Done, so
            // nothing is cached between events.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive())
            {
                // The keyboard is hidden before the update starts, so it does not cover the
                // progress feedback.
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            activity.updateWxId();
            // Returning true consumes the Done action.
            handled = true;
        }

        return handled;
    }
}
