/*
 * Binds the rent range screen's views into RentRangeListActivity's fields and connects its back
 * and complete handlers. unbind clears the five fields that bind set.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RentRangeListActivity$$ViewBinder<T extends RentRangeListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // The view stored as titleLeft also gets the back listener, so tapping it reaches back().
    view.setOnClickListener(new RentRangeBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230887, "field 'rangeOthersEt'");
    target.rangeOthersEt = finder.castView(view, 2131230887, "field 'rangeOthersEt'");
    view = finder.findRequiredView(source, 2131230886, "field 'layout'");
    target.layout = finder.castView(view, 2131230886, "field 'layout'");
    view = finder.findRequiredView(source, 2131230841, "field 'mRoot'");
    target.mRoot = finder.castView(view, 2131230841, "field 'mRoot'");
    // Looked up only for the complete listener and stored in no field, so unbind leaves it alone.
    view = finder.findRequiredView(source, 2131230792, "method 'complete'");
    view.setOnClickListener(new RentRangeCompleteClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.rangeOthersEt = null;
    target.layout = null;
    target.mRoot = null;
  }
}
