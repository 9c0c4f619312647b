/*
 * Wires a FeedbackActivity to its views. bind requires titleLeft, titleCenter and
 * feedbackContentEt by integer id and gives titleLeft a debounced listener that calls back(). It
 * also gives a fourth view a debounced listener that calls commit(). unbind nulls only the three
 * fields, and the listeners stay on their views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

public class FeedbackActivity$$ViewBinder<T extends com.dalrorix.rent.ui.FeedbackActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230823, "field 'feedbackContentEt'");
    target.feedbackContentEt = finder.castView(view, 2131230823, "field 'feedbackContentEt'");
    // This view is looked up only to attach commit(); no field stores it, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131230792, "method 'commit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.commit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.feedbackContentEt = null;
  }
}
