/*
 * ButterKnife binder that fills MyRentDetailActivity's four bound fields from the inflated layout
 * and connects the back arrow to back(). bind finds each id, casts the view to the field's type
 * and assigns it. unbind clears the same fields, so the activity holds no views afterwards.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Binds the title views, the list and its refresh layout of MyRentDetailActivity; all are required.
 */
public class MyRentDetailActivity$$ViewBinder<T extends MyRentDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife reports if this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
    // Connects the @OnClick on back() to the title image; the listener receives both this binder
    // and the target.
    view.setOnClickListener(new RentDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_bar_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.my_rent_detail_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.my_rent_detail_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipyRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
  }
}
