/*
 * Connects MyCharterActivity's view fields to its inflated layout and disconnects them again. bind
 * looks up each required view by its numeric id and casts it into the matching target field. It
 * also attaches one click listener to the title's left view. unbind sets the same five fields back
 * to null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCharterActivity$$ViewBinder<T extends MyCharterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // The listener is built with this binder and the target, and it is the only listener that bind
    // attaches.
    view.setOnClickListener(
      new MyCharterBackClickListener(this,target)
      );
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230843, "field 'mListView'");
    target.mListView = finder.castView(view, 2131230843, "field 'mListView'");
    view = finder.findRequiredView(source, 2131230842, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131230842, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131230841, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, 2131230841, "field 'rootLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.rootLayout = null;
  }
}
