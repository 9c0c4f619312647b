/*
 * Dialog button handler for the rent confirmation dialog that only closes the dialog and takes no
 * further action.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final RentClickListener parent;

  CancelDialogListener(RentClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
