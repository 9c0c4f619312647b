/*
 * Connects the views of a RentMeActivity layout to the activity's fields and click methods, and
 * disconnects the fields again. bind looks up each required view by id in source, casts it into
 * the matching target field, and wraps each click method in a DebouncingOnClickListener that calls
 * back into target. One view, the left title button, is both stored as titleLeft and wired to
 * back(), while the seven click-only views are never stored. unbind only nulls the thirteen stored
 * fields and leaves the listeners attached to their views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RentMeActivity$$ViewBinder<T extends com.dalrorix.rent.ui.RentMeActivity> implements ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners below capture target and call into
   * it on each click, long after bind has returned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, so a layout
    // without this view fails here during binding rather than later with a NullPointerException;
    // the description string only feeds that error message.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable step has run,
    // so a quick double tap calls back() once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131230791, "field 'titleCenter'"), 2131230791, "field 'titleCenter'");
    target.constellationEt = finder.castView(finder.findRequiredView(source, 2131230863, "field 'constellationEt'"), 2131230863, "field 'constellationEt'");
    target.priceTv = finder.castView(finder.findRequiredView(source, 2131230865, "field 'priceTv'"), 2131230865, "field 'priceTv'");
    target.bargainTv = finder.castView(finder.findRequiredView(source, 2131230867, "field 'bargainTv'"), 2131230867, "field 'bargainTv'");
    target.scheduleEt = finder.castView(finder.findRequiredView(source, 2131230817, "field 'scheduleEt'"), 2131230817, "field 'scheduleEt'");
    target.rentRangeTv = finder.castView(finder.findRequiredView(source, 2131230870, "field 'rentRangeTv'"), 2131230870, "field 'rentRangeTv'");
    target.cipherEt = finder.castView(finder.findRequiredView(source, 2131230818, "field 'cipherEt'"), 2131230818, "field 'cipherEt'");
    target.sexualOrientationTv = finder.castView(finder.findRequiredView(source, 2131230873, "field 'sexualOrientationTv'"), 2131230873, "field 'sexualOrientationTv'");
    target.charterNumTv = finder.castView(finder.findRequiredView(source, 2131230877, "field 'charterNumTv'"), 2131230877, "field 'charterNumTv'");
    target.pairTv = finder.castView(finder.findRequiredView(source, 2131230880, "field 'pairTv'"), 2131230880, "field 'pairTv'");
    target.extendInfoEt = finder.castView(finder.findRequiredView(source, 2131230882, "field 'extendInfoEt'"), 2131230882, "field 'extendInfoEt'");
    target.promptTextView = finder.castView(finder.findRequiredView(source, 2131230809, "field 'promptTextView'"), 2131230809, "field 'promptTextView'");
    // From here on each view is looked up only to attach a click handler; the local view is reused
    // and no field keeps it.
    view = finder.findRequiredView(source, 2131230866, "method 'bargain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bargain();
        }
      });
    view = finder.findRequiredView(source, 2131230872, "method 'sex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sex();
        }
      });
    view = finder.findRequiredView(source, 2131230875, "method 'charterNumLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.charterNumLayout();
        }
      });
    view = finder.findRequiredView(source, 2131230879, "method 'pair'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.pair();
        }
      });
    view = finder.findRequiredView(source, 2131230868, "method 'rentRange'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rentRange();
        }
      });
    view = finder.findRequiredView(source, 2131230864, "method 'priceLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.priceLayout();
        }
      });
    // commitBtn() is the only handler that sends data to the server; the others open chooser
    // screens or close the activity.
    view = finder.findRequiredView(source, 2131230808, "method 'commitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.commitBtn();
        }
      });
  }

  /**
   * Nulling the fields lets target drop its view references, but the listeners set in bind stay on
   * the views and still hold target.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.constellationEt = null;
    target.priceTv = null;
    target.bargainTv = null;
    target.scheduleEt = null;
    target.rentRangeTv = null;
    target.cipherEt = null;
    target.sexualOrientationTv = null;
    target.charterNumTv = null;
    target.pairTv = null;
    target.extendInfoEt = null;
    target.promptTextView = null;
  }
}
