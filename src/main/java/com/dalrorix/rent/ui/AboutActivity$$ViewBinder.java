/*
 * Wires AboutActivity's views. bind looks up each required view by id in the source, casts it,
 * assigns it to the matching target field, and hooks the title-left click to back(); unbind clears
 * the three fields. findRequiredView fails when a view is absent, and the description string names
 * the field and method in that error.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AboutActivity$$ViewBinder<T extends com.dalrorix.rent.ui.AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // The debouncing listener drops rapid repeat clicks, so a double tap calls back() once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    target.versionTv = finder.castView(finder.findRequiredView(source, 2131230788, "field 'versionTv'"), 2131230788, "field 'versionTv'");
  }

  /**
   * Nulling the references releases the views; the fields must not be touched after unbind.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.versionTv = null;
  }
}
