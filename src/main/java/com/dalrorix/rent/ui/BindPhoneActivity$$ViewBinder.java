/*
 * Binds BindPhoneActivity's title bar, phone and code inputs, phone display text, get-code button
 * and two layouts. It connects three debounced click handlers: back, getCode and next. unbind
 * nulls the eight fields that bind assigns.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BindPhoneActivity$$ViewBinder<T extends com.dalrorix.rent.ui.BindPhoneActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    target.bindPhoneEt = finder.castView(finder.findRequiredView(source, 2131230798, "field 'bindPhoneEt'"), 2131230798, "field 'bindPhoneEt'");
    target.phoneVerificationEt = finder.castView(finder.findRequiredView(source, 2131230800, "field 'phoneVerificationEt'"), 2131230800, "field 'phoneVerificationEt'");
    target.bindPhoneValueTV = finder.castView(finder.findRequiredView(source, 2131230795, "field 'bindPhoneValueTV'"), 2131230795, "field 'bindPhoneValueTV'");
    // The get-code view is both stored in btnGet and given the click listener from a single
    // lookup.
    view = finder.findRequiredView(source, 2131230799, "field 'btnGet' and method 'getCode'");
    target.btnGet = finder.castView(view, 2131230799, "field 'btnGet'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getCode();
        }
      });
    target.layout1 = finder.castView(finder.findRequiredView(source, 2131230794, "field 'layout1'"), 2131230794, "field 'layout1'");
    target.layout2 = finder.castView(finder.findRequiredView(source, 2131230796, "field 'layout2'"), 2131230796, "field 'layout2'");
    // This view gets a listener only, with no field, so its description mentions just the method
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131230801, "method 'next'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.next();
        }
      });
  }

  /**
   * Exactly the eight fields assigned in bind are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.bindPhoneEt = null;
    target.phoneVerificationEt = null;
    target.bindPhoneValueTV = null;
    target.btnGet = null;
    target.layout1 = null;
    target.layout2 = null;
  }
}
