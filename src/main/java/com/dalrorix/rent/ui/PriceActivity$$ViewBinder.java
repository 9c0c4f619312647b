package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Binds the title views, the back click and the complete click. title_bar_right is looked up only to
 * attach its listener.
 */
public class PriceActivity$$ViewBinder<T extends PriceActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
    view.setOnClickListener(new PriceBackClickListener(this, target));
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"), R.id.title_bar_center, "field 'titleCenter'");
    // Required, so a layout without title_bar_right fails at bind.
    view = finder.findRequiredView(source, R.id.title_bar_right, "method 'complete'");
    view.setOnClickListener(new PriceCompleteClickListener(this, target));
  }

  @Override
  public void unbind(final T target) {
    target.titleLeft = null;
    target.titleCenter = null;
  }
}
