/*
 * Handles the confirming button of the rent dialog: it closes the dialog, saves the chosen row's
 * user and rent ids on the RentApp singleton, and then opens CharterActivity through an Intent
 * that carries no extras, so the ids are passed only through RentApp.
 */
package com.dalrorix.rent.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalrorix.rent.RentApp;

class ConfirmCharterListener implements DialogInterface.OnClickListener {
  final RentClickListener parent;

  ConfirmCharterListener(RentClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    Intent i = new Intent(parent.adapter.fragment.getActivity(), CharterActivity.class);
    // Both ids are set before startActivity, so they are already in place when the new activity
    // starts.
    RentApp.getInstance().setDestUserId(parent.adapter.fragment.items.get(parent.position).getUserId());
    RentApp.getInstance().setDestRentId(parent.adapter.fragment.items.get(parent.position).getRentId());
    parent.adapter.fragment.startActivity(i);
  }
}
