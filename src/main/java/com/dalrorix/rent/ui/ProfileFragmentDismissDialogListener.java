/*
 * Dialog button handler for ProfileFragment that only closes the dialog, whichever button was
 * pressed, and takes no further action.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;

class ProfileFragmentDismissDialogListener implements DialogInterface.OnClickListener
{
    final ProfileFragment fragment;

    ProfileFragmentDismissDialogListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
