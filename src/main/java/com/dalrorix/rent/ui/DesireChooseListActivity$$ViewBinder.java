/*
 * Wires a DesireChooseListActivity to its views. bind looks up three required views by integer id
 * into titleLeft, titleCenter and mListView, and hangs a debounced listener that calls back() on
 * the first. unbind sets those three fields to null but does not remove the listener.
 */
package com.dalrorix.rent.ui;

import android.view.View;

public class DesireChooseListActivity$$ViewBinder<T extends com.dalrorix.rent.ui.DesireChooseListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // Must run while view still holds the first lookup, since the next statement reassigns it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230821, "field 'mListView'");
    target.mListView = finder.castView(view, 2131230821, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
  }
}
