/*
 * Fills a CharterNumListActivity.ViewHolder's text and image fields from a row view, a step that
 * the ViewHolder constructor starts through ButterKnife.bind; unbind sets both fields back to
 * null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CharterNumListActivity$ViewHolder$$ViewBinder<T extends CharterNumListActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230941, "field 'textTv'");
    target.textTv = finder.castView(view, 2131230941, "field 'textTv'");
    view = finder.findRequiredView(source, 2131230942, "field 'gouIv'");
    target.gouIv = finder.castView(view, 2131230942, "field 'gouIv'");
  }

  @Override public void unbind(T target) {
    target.textTv = null;
    target.gouIv = null;
  }
}
