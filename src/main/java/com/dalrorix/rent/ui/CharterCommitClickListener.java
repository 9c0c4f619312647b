/*
 * Commit-button handler that forwards a debounced tap to CharterActivity.commitBtn().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterCommitClickListener extends DebouncingOnClickListener {
  final CharterActivity$$ViewBinder binder;
  final CharterActivity activity;
  CharterCommitClickListener(CharterActivity$$ViewBinder binder, CharterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.commitBtn();
  }
}
