/*
 * Debounced ButterKnife click handler that forwards a click to RentOthersFragment.province(). The
 * binder reference is stored alongside it, but handling the click needs only the fragment.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProvinceClickListener extends DebouncingOnClickListener {
  final RentOthersFragment$$ViewBinder binder;

  final RentOthersFragment fragment;

  ProvinceClickListener(RentOthersFragment$$ViewBinder binder, RentOthersFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.province();
  }
}
