/*
 * Next-button handler that forwards a debounced tap to BindPhoneActivity.next().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneNextClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity$$ViewBinder binder;
  final BindPhoneActivity activity;
  BindPhoneNextClickListener(BindPhoneActivity$$ViewBinder binder, BindPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.next();
  }
}
