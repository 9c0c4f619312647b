/*
 * Fills a DesireChooseListActivity.ViewHolder's textTv and gouIv from a row view; both views are
 * required and looked up by integer id, and unbind simply nulls the two fields because no
 * listeners were attached.
 */
package com.dalrorix.rent.ui;

import android.view.View;

public class DesireChooseListActivity$ViewHolder$$ViewBinder<T extends com.dalrorix.rent.ui.DesireChooseListActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230941, "field 'textTv'");
    target.textTv = finder.castView(view, 2131230941, "field 'textTv'");
    view = finder.findRequiredView(source, 2131230942, "field 'gouIv'");
    target.gouIv = finder.castView(view, 2131230942, "field 'gouIv'");
  }

  @Override public void unbind(T target) {
    target.textTv = null;
    target.gouIv = null;
  }
}
