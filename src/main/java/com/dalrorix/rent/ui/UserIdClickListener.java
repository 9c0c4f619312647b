/*
 * User-id button handler on the user-info screen that forwards a debounced tap to
 * UserInfoSetActivity.requestUserId().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserIdClickListener extends DebouncingOnClickListener {
  final UserInfoSetActivity$$ViewBinder binder;
  final UserInfoSetActivity activity;
  UserIdClickListener(UserInfoSetActivity$$ViewBinder binder, UserInfoSetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.requestUserId();
  }
}
