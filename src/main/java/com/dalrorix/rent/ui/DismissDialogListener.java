/*
 * Dialog button handler built with a RentOthersFragment; a click only dismisses the dialog.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final RentOthersFragment fragment;

  DismissDialogListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
