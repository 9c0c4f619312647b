/*
 * Back-button handler for the bargain choice screen that calls BargainChooseListActivity.back().
 * DebouncingOnClickListener ignores rapid repeat taps before it calls doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainBackClickListener extends DebouncingOnClickListener {
  final BargainChooseListActivity$$ViewBinder binder;
  final BargainChooseListActivity activity;
  BargainBackClickListener(BargainChooseListActivity$$ViewBinder binder, BargainChooseListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
