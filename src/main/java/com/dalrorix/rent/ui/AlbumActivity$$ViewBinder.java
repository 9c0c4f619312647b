/*
 * Binds AlbumActivity's pager and two title-bar views, and attaches debounced click handlers: the
 * right title calls delPic and the left calls back. unbind nulls the three fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AlbumActivity$$ViewBinder<T extends com.dalrorix.rent.ui.AlbumActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.viewPager = finder.castView(finder.findRequiredView(source, 2131230793, "field 'viewPager'"), 2131230793, "field 'viewPager'");
    // One lookup serves two purposes: the found view is stored in titleRight and also given the
    // click listener.
    view = finder.findRequiredView(source, 2131230792, "field 'titleRight' and method 'delPic'");
    target.titleRight = finder.castView(view, 2131230792, "field 'titleRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.delPic();
        }
      });
    // The view variable is reused for the next binding only after the previous listener has been
    // attached.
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
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.titleRight = null;
    target.titleLeft = null;
  }
}
