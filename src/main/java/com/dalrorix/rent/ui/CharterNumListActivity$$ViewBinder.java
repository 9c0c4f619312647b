/*
 * Binds CharterNumListActivity's title views and list view to its fields. Taps on the title-left
 * view go through a DebouncingOnClickListener to back. unbind clears the three fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CharterNumListActivity$$ViewBinder<T extends CharterNumListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup supplies both the titleLeft field and the back listener. A missing id makes
    // findRequiredView fail with this description.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230821, "field 'mListView'");
    target.mListView = finder.castView(view, 2131230821, "field 'mListView'");
  }

  /**
   * After unbind the activity holds no view references until it is bound again.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
  }
}
