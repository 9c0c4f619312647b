package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a click to back(). The debouncing base ignores rapid repeat taps until the main thread
 * re-enables clicks.
 */
class BindPhoneBackClickListener extends DebouncingOnClickListener {
  final com.dalrorix.rent.ui.BindPhoneActivity$$ViewBinder binder;
  final com.dalrorix.rent.ui.BindPhoneActivity activity;
  BindPhoneBackClickListener(com.dalrorix.rent.ui.BindPhoneActivity$$ViewBinder binder, com.dalrorix.rent.ui.BindPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
