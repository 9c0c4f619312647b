/*
 * Debounced ButterKnife click handler that passes the clicked view itself to
 * RentOthersFragment.showPop. The stored binder is not used when handling the click.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPopClickListener extends DebouncingOnClickListener {
  final RentOthersFragment$$ViewBinder binder;

  final RentOthersFragment fragment;

  ShowPopClickListener(RentOthersFragment$$ViewBinder binder, RentOthersFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.showPop(view);
  }
}
