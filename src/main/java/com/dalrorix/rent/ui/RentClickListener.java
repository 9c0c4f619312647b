/*
 * Handles the rent button on one row of the RentOthersFragment list. For a logged-out user, the
 * row's user and rent ids are saved on RentApp with the tag "fromOthers", and the fragment's alert
 * dialog is shown. A logged-in user instead gets a confirmation dialog: one button only dismisses
 * it, and the other continues through ConfirmCharterListener.
 */
package com.dalrorix.rent.ui;

import android.text.TextUtils;
import android.view.View;

import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.DialogBuilder;

class RentClickListener implements View.OnClickListener {
  final RentOthersFragment.RentOthersListAdapter adapter;

  final int position;

  RentClickListener(RentOthersFragment.RentOthersListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(adapter.fragment.app.getLoginUserId())) {
      RentApp.getInstance().setTag("fromOthers");
      RentApp.getInstance().setDestUserId(adapter.fragment.items.get(position).getUserId());
      RentApp.getInstance().setDestRentId(adapter.fragment.items.get(position).getRentId());
      this.adapter.fragment.showAlertDialog();
    } else {
      DialogBuilder builder = new DialogBuilder(adapter.fragment.getActivity());
      builder.setMessage("您确定租我吗");
      builder.setPositiveButton("取消", new CancelDialogListener(this));
      builder.setNegativeButton("确定", new ConfirmCharterListener(this));
      builder.create().show();
    } 
  }
}
