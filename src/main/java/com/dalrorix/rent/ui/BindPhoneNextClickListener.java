package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a click to next(). The debouncing base ignores rapid repeat taps until the main thread
 * re-enables clicks.
 */
class BindPhoneNextClickListener extends DebouncingOnClickListener {
  final com.dalrorix.rent.ui.BindPhoneActivity$$ViewBinder binder;
  final com.dalrorix.rent.ui.BindPhoneActivity activity;
  BindPhoneNextClickListener(com.dalrorix.rent.ui.BindPhoneActivity$$ViewBinder binder, com.dalrorix.rent.ui.BindPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.next();
  }
}
