/*
 * Back-button handler for the charter screen that forwards a debounced tap to
 * CharterActivity.back().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterBackClickListener extends DebouncingOnClickListener {
  final CharterActivity$$ViewBinder binder;
  final CharterActivity activity;
  CharterBackClickListener(CharterActivity$$ViewBinder binder, CharterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
