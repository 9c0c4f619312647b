/*
 * Connects MyRentActivity's title views, list, refresh layout and root layout, attaches the back
 * click to the left title view, and nulls the same five fields on unbind. Every lookup is
 * required, so bind fails with the field named in its message if the activity layout lacks any of
 * these views.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyRentActivity$$ViewBinder<T extends com.dalrorix.rent.ui.MyRentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left title view is looked up once and serves both the field and the back() listener.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // Debounced so that a quick double tap on the back view calls back() only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView((View) finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    // The list uses a different id from the income screen's list, while the refresh and root views
    // share the income screen's ids.
    target.mListView = finder.castView((View) finder.findRequiredView(source, 2131230845, "field 'mListView'"), 2131230845, "field 'mListView'");
    target.swipyRefreshLayout = finder.castView((View) finder.findRequiredView(source, 2131230842, "field 'swipyRefreshLayout'"), 2131230842, "field 'swipyRefreshLayout'");
    target.rootLayout = finder.castView((View) finder.findRequiredView(source, 2131230841, "field 'rootLayout'"), 2131230841, "field 'rootLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.rootLayout = null;
  }
}
