/*
 * Debounced click target bound to one RentMeActivity. Both references are fixed in the
 * constructor. A tap that arrives before DebouncingOnClickListener re-enables clicks is dropped,
 * so a double tap runs rentRange once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click handler with debouncing that forwards taps to RentMeActivity.rentRange(); the
 * tapped view is ignored.
 */
class RentMeActivityRentRangeClickListener extends DebouncingOnClickListener {
  final RentMeActivity$$ViewBinder binder;

  final RentMeActivity activity;

  RentMeActivityRentRangeClickListener(RentMeActivity$$ViewBinder binder, RentMeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.rentRange();
  }
}
