/*
 * Connects a CharterActivity's views to its fields and its click handlers. bind looks up each
 * required view by id through the Finder and casts it into the matching field. It wraps click
 * callbacks in DebouncingOnClickListener so taps reach back, commitBtn, desire and pair. unbind
 * sets the five view fields back to null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CharterActivity$$ViewBinder<T extends CharterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the titleLeft field and the back listener. findRequiredView fails
    // with the quoted description if the layout lacks the id, so every field is non-null once bind
    // returns.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230803, "field 'desireTv'");
    target.desireTv = finder.castView(view, 2131230803, "field 'desireTv'");
    view = finder.findRequiredView(source, 2131230806, "field 'pairTv'");
    target.pairTv = finder.castView(view, 2131230806, "field 'pairTv'");
    view = finder.findRequiredView(source, 2131230809, "field 'promptTextView'");
    target.promptTextView = finder.castView(view, 2131230809, "field 'promptTextView'");
    // The commit, desire and pair targets are looked up only to attach listeners and are stored in
    // no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131230808, "method 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commitBtn();
      }
    });
    view = finder.findRequiredView(source, 2131230802, "method 'desire'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.desire();
      }
    });
    view = finder.findRequiredView(source, 2131230805, "method 'pair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pair();
      }
    });
  }

  /**
   * Only the stored view fields are cleared; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.desireTv = null;
    target.pairTv = null;
    target.promptTextView = null;
  }
}
