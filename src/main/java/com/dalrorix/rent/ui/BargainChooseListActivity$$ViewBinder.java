/*
 * Binds BargainChooseListActivity's title back button, its title text and its list view. A
 * debounced click on the back button calls back(), and unbind nulls the three fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BargainChooseListActivity$$ViewBinder<T extends com.dalrorix.rent.ui.BargainChooseListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    // The list view is required, so a layout without this id fails binding with an error naming
    // 'mListView'.
    target.mListView = finder.castView(finder.findRequiredView(source, 2131230821, "field 'mListView'"), 2131230821, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
  }
}
