/*
 * Dialog button handler that closes the dialog and opens UserInfoSetActivity from the fragment.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;
import android.content.Intent;

class GoToUserInfoSetListener implements DialogInterface.OnClickListener {
  final RentOthersFragment fragment;

  GoToUserInfoSetListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    Intent intent = new Intent();
    // The fragment must still be attached, because its activity is the context for the explicit
    // Intent.
    intent.setClass(this.fragment.getActivity(), UserInfoSetActivity.class);
    fragment.startActivity(intent);
  }
}
