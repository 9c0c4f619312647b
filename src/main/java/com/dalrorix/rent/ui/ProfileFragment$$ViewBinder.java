/*
 * Connects a ProfileFragment to its inflated views. bind looks up three views by id and stores
 * them in the target's fields, then attaches a click listener to each of eleven more views that
 * forwards to a matching target method. Every lookup is required, so bind must run on a fully
 * inflated layout. unbind clears only the three fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileFragment$$ViewBinder<T extends com.dalrorix.rent.ui.ProfileFragment> implements ViewBinder<T> {
  /**
   * source is the root the Finder searches. findRequiredView throws when an id is absent, so a
   * layout missing any of these fourteen views fails here rather than later with a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error message when the lookup fails. castView
    // returns the view cast to the field's declared type.
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230918, "field 'unsetTv'");
    target.unsetTv = finder.castView(view, 2131230918, "field 'unsetTv'");
    view = finder.findRequiredView(source, 2131230839, "field 'redPoint'");
    target.redPoint = finder.castView(view, 2131230839, "field 'redPoint'");
    // The local view is reused for each lookup. Each listener captures only the final target, so
    // it does not depend on this variable afterwards.
    view = finder.findRequiredView(source, 2131230927, "method 'help'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main loop has run again. This keeps a quick double tap from starting the same screen
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.help();
        }
      });
    view = finder.findRequiredView(source, 2131230915, "method 'detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.detail();
        }
      });
    view = finder.findRequiredView(source, 2131230907, "method 'rentMe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.rentMe();
        }
      });
    view = finder.findRequiredView(source, 2131230909, "method 'myRent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.myRent();
        }
      });
    view = finder.findRequiredView(source, 2131230911, "method 'myCharter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.myCharter();
        }
      });
    view = finder.findRequiredView(source, 2131230913, "method 'myIncome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.myIncome();
        }
      });
    view = finder.findRequiredView(source, 2131230921, "method 'identity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.identity();
        }
      });
    view = finder.findRequiredView(source, 2131230919, "method 'bindPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.bindPhone();
        }
      });
    view = finder.findRequiredView(source, 2131230925, "method 'systemMsg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.systemMsg();
        }
      });
    view = finder.findRequiredView(source, 2131230931, "method 'about'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.about();
        }
      });
    view = finder.findRequiredView(source, 2131230929, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.share();
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners stay on their views and still refer to the
   * target until those views are discarded.
   */
  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.unsetTv = null;
    target.redPoint = null;
  }
}
