/*
 * Binds the text label and the gouIv image of one row of PairChooseListActivity. Both lookups are
 * required, and castView checks each view's type. unbind clears them so a discarded holder keeps
 * no views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Fills one row holder; the row layout must contain both ids.
 */
public class PairChooseListActivity$ViewHolder$$ViewBinder<T extends PairChooseListActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.text, "field 'textTv'");
    view = finder.findRequiredView(source, R.id.gou, "field 'gouIv'");
    target.gouIv = finder.castView(view, R.id.gou, "field 'gouIv'");
  }

  @Override public void unbind(T target) {
    target.textTv = null;
    target.gouIv = null;
  }
}
