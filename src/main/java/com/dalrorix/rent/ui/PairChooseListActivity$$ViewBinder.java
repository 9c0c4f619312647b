/*
 * Assigns PairChooseListActivity's title image, title text and list from the layout, and makes the
 * title image call back() through PairChooseBackClickListener. Every lookup is required, so
 * activity_pair must contain all three ids. unbind clears the same three fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Binds the title views and the list of PairChooseListActivity; all are required.
 */
public class PairChooseListActivity$$ViewBinder<T extends PairChooseListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
    view.setOnClickListener(new PairChooseBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_bar_center, "field 'titleCenter'");
    // Only the list view is bound here; its adapter, choice mode and item listener are set later
    // in onCreate.
    view = finder.findRequiredView(source, R.id.pair_choose_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pair_choose_list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
  }
}
