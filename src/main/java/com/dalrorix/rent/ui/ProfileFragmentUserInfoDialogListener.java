/*
 * Dialog button handler that closes the dialog and then starts UserInfoSetActivity from
 * ProfileFragment, using the fragment's activity as the Intent's context. The same action runs
 * whichever button was pressed.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ProfileFragmentUserInfoDialogListener implements DialogInterface.OnClickListener
{
    final ProfileFragment fragment;

    ProfileFragmentUserInfoDialogListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), UserInfoSetActivity.class);
        fragment.startActivity(intent);
    }
}
