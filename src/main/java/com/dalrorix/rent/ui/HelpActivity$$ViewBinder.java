/*
 * Wires a HelpActivity to its views. bind fills titleLeft, titleRight, mListView and
 * swipyRefreshLayout from required lookups by integer id. It gives titleLeft and titleRight
 * debounced listeners that call back() and feedback(). unbind nulls those four fields and leaves
 * the listeners on the views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

public class HelpActivity$$ViewBinder<T extends com.dalrorix.rent.ui.HelpActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    // The second listener is set right after this lookup, before view moves on to the list, so
    // feedback() is attached to the titleRight view.
    view = finder.findRequiredView(source, 2131230792, "field 'titleRight' and method 'feedback'");
    target.titleRight = finder.castView(view, 2131230792, "field 'titleRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.feedback();
      }
    });
    view = finder.findRequiredView(source, 2131230827, "field 'mListView'");
    target.mListView = finder.castView(view, 2131230827, "field 'mListView'");
    view = finder.findRequiredView(source, 2131230826, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131230826, "field 'swipyRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleRight = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
  }
}
