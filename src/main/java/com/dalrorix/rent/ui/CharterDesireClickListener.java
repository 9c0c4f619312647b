/*
 * Desire-button handler that forwards a debounced tap to CharterActivity.desire().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterDesireClickListener extends DebouncingOnClickListener {
  final CharterActivity$$ViewBinder binder;
  final CharterActivity activity;
  CharterDesireClickListener(CharterActivity$$ViewBinder binder, CharterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.desire();
  }
}
