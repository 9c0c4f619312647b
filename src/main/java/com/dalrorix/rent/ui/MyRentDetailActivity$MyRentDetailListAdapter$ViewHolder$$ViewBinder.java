/*
 * Fills a charter row's ViewHolder with seven views from the row layout, each through
 * findRequiredView and then castView, so a missing id or a view of the wrong type fails at bind
 * time rather than later. unbind nulls every field that bind sets; a field added to one must be
 * added to the other. No click listeners are set here, because the adapter attaches them per
 * position in getView.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Binds the views of one charter row; the row layout must contain every one of these ids.
 */
public class MyRentDetailActivity$MyRentDetailListAdapter$ViewHolder$$ViewBinder<T extends MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.red_point, "field 'redPointIv'");
    target.redPointIv = finder.castView(view, R.id.red_point, "field 'redPointIv'");
    view = finder.findRequiredView(source, R.id.charterStatus, "field 'charterStatusTv'");
    target.charterStatusTv = finder.castView(view, R.id.charterStatus, "field 'charterStatusTv'");
    // leftBtn and rightBtn are declared as TextView, so the cast succeeds for any TextView
    // subclass in the layout, a Button included.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'leftBtn'");
    target.leftBtn = finder.castView(view, R.id.btn_left, "field 'leftBtn'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.btn_right, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.headView = null;
    target.nameTv = null;
    target.redPointIv = null;
    target.charterStatusTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.layout = null;
  }
}
