/*
 * Connects MyIncomeActivity's six view fields to views found in source, attaches its two title-bar
 * click handlers, and clears those fields again on unbind. Each findRequiredView call fails if the
 * view is absent, and its message names the field that needed it, so bind must run against a
 * layout that contains all six. The left and right title views are each looked up once, and that
 * one View both fills the field and receives the click listener.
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

public class MyIncomeActivity$$ViewBinder<T extends com.dalrorix.rent.ui.MyIncomeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this single lookup serves both
    // of them, so a failure message points at everything that depends on the view.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // The debouncing listener drops taps that repeat before the first one is handled, so one quick
    // double tap does not run back() twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView((View) finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230792, "field 'titleRight' and method 'pay'");
    target.titleRight = finder.castView(view, 2131230792, "field 'titleRight'");
    // Same debouncing as the back handler, so one fast double tap does not start two withdraw
    // requests through pay().
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pay();
        }
      });
    target.swipyRefreshLayout = finder.castView((View) finder.findRequiredView(source, 2131230842, "field 'swipyRefreshLayout'"), 2131230842, "field 'swipyRefreshLayout'");
    target.mListView = finder.castView((View) finder.findRequiredView(source, 2131230844, "field 'mListView'"), 2131230844, "field 'mListView'");
    target.rootLayout = finder.castView((View) finder.findRequiredView(source, 2131230841, "field 'rootLayout'"), 2131230841, "field 'rootLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.swipyRefreshLayout = null;
    target.mListView = null;
    target.rootLayout = null;
  }
}
