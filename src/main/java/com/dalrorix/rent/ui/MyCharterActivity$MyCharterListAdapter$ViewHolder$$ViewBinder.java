/*
 * Binds the ten view fields of one list row's ViewHolder. For each field, bind finds the required
 * view by numeric id inside source, then casts and stores it; unbind resets all ten to null. The
 * ViewHolder constructor reaches this binder through ButterKnife.bind(this, v), so every row the
 * adapter inflates passes through bind once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCharterActivity$MyCharterListAdapter$ViewHolder$$ViewBinder<T extends MyCharterActivity.MyCharterListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field uses findRequiredView, so a row layout that lacks any of these ids fails binding
    // instead of leaving a field null.
    view = finder.findRequiredView(source, 2131230852, "field 'headView'");
    target.headView = finder.castView(view, 2131230852, "field 'headView'");
    view = finder.findRequiredView(source, 2131230946, "field 'nameTv'");
    target.nameTv = finder.castView(view, 2131230946, "field 'nameTv'");
    view = finder.findRequiredView(source, 2131230814, "field 'coordinateTv'");
    target.coordinateTv = finder.castView(view, 2131230814, "field 'coordinateTv'");
    view = finder.findRequiredView(source, 2131230947, "field 'priceValueTv'");
    target.priceValueTv = finder.castView(view, 2131230947, "field 'priceValueTv'");
    view = finder.findRequiredView(source, 2131230948, "field 'scheduleValueTv'");
    target.scheduleValueTv = finder.castView(view, 2131230948, "field 'scheduleValueTv'");
    view = finder.findRequiredView(source, 2131230949, "field 'rentRangeValueTv'");
    target.rentRangeValueTv = finder.castView(view, 2131230949, "field 'rentRangeValueTv'");
    view = finder.findRequiredView(source, 2131230950, "field 'charterStatusTv'");
    target.charterStatusTv = finder.castView(view, 2131230950, "field 'charterStatusTv'");
    view = finder.findRequiredView(source, 2131230951, "field 'leftBtn'");
    target.leftBtn = finder.castView(view, 2131230951, "field 'leftBtn'");
    view = finder.findRequiredView(source, 2131230952, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, 2131230952, "field 'rightBtn'");
    // The last field, layout, is the row container that the adapter gives an item click listener.
    view = finder.findRequiredView(source, 2131230886, "field 'layout'");
    target.layout = finder.castView(view, 2131230886, "field 'layout'");
  }

  /**
   * Releases the row's view references; the fields must be bound again before the holder is used.
   */
  @Override public void unbind(T target) {
    target.headView = null;
    target.nameTv = null;
    target.coordinateTv = null;
    target.priceValueTv = null;
    target.scheduleValueTv = null;
    target.rentRangeValueTv = null;
    target.charterStatusTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.layout = null;
  }
}
