/*
 * Connects a ProtocolActivity to its title bar back image, title text and web view. The back image
 * also gets a debounced click listener that calls back(). unbind clears all three fields but
 * leaves the listener on the view.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ProtocolActivity$$ViewBinder<T extends com.dalrorix.rent.ui.ProtocolActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the titleLeft field and the back() click handler, so the
    // description names both.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230862, "field 'protocolWebView'");
    target.protocolWebView = finder.castView(view, 2131230862, "field 'protocolWebView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.protocolWebView = null;
  }
}
