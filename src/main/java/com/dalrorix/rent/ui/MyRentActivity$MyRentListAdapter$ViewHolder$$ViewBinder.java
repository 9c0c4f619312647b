/*
 * Fills the six TextView fields of a rent-row ViewHolder from a row view and clears them on
 * unbind; it runs from the holder's constructor, once for each newly inflated row. Four lookups
 * share ids with the income row binder, while the charter and status views use their own, so the
 * rent row layout must provide all six or bind fails and names the missing field.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class MyRentActivity$MyRentListAdapter$ViewHolder$$ViewBinder<T extends MyRentActivity.MyRentListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.createTimeValueTv = finder.castView((View) finder.findRequiredView(source, 2131230954, "field 'createTimeValueTv'"), 2131230954, "field 'createTimeValueTv'");
    target.priceValueTv = finder.castView((View) finder.findRequiredView(source, 2131230947, "field 'priceValueTv'"), 2131230947, "field 'priceValueTv'");
    target.scheduleValueTv = finder.castView((View) finder.findRequiredView(source, 2131230948, "field 'scheduleValueTv'"), 2131230948, "field 'scheduleValueTv'");
    target.rentRangeValueTv = finder.castView((View) finder.findRequiredView(source, 2131230949, "field 'rentRangeValueTv'"), 2131230949, "field 'rentRangeValueTv'");
    target.charterValueTv = finder.castView((View) finder.findRequiredView(source, 2131230962, "field 'charterValueTv'"), 2131230962, "field 'charterValueTv'");
    target.rentStatusTv = finder.castView((View) finder.findRequiredView(source, 2131230960, "field 'rentStatusTv'"), 2131230960, "field 'rentStatusTv'");
  }

  @Override
  public void unbind(T target) {
    target.createTimeValueTv = null;
    target.priceValueTv = null;
    target.scheduleValueTv = null;
    target.rentRangeValueTv = null;
    target.charterValueTv = null;
    target.rentStatusTv = null;
  }
}
