/*
 * Fills a ViewHolder's textTv and gouIv fields from the row view passed as source, and unbind
 * clears both. No click handlers are attached.
 */
package com.dalrorix.rent.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BargainChooseListActivity$ViewHolder$$ViewBinder<T extends com.dalrorix.rent.ui.BargainChooseListActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.textTv = finder.castView(finder.findRequiredView(source, 2131230941, "field 'textTv'"), 2131230941, "field 'textTv'");
    target.gouIv = finder.castView(finder.findRequiredView(source, 2131230942, "field 'gouIv'"), 2131230942, "field 'gouIv'");
  }

  @Override public void unbind(T target) {
    target.textTv = null;
    target.gouIv = null;
  }
}
