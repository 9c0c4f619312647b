/*
 * Puts the views of an IdentityActivity's layout into that activity's fields and wires its back
 * and commit taps. bind looks up each view by numeric id through the Finder, casts it into the
 * matching field, and gives the title-bar left view and the commit button click listeners built
 * from this binder and the target. unbind must follow bind and nulls the seven fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class IdentityActivity$$ViewBinder<T extends IdentityActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description string along with the id, which names the field and any
    // method bound to that view.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    // The listener goes on the same view object that was just cast into titleLeft, so the field
    // and the click target are one view.
    view.setOnClickListener(
      new IdentityBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230829, "field 'nameValueTv'");
    target.nameValueTv = finder.castView(view, 2131230829, "field 'nameValueTv'");
    view = finder.findRequiredView(source, 2131230830, "field 'nameEt'");
    target.nameEt = finder.castView(view, 2131230830, "field 'nameEt'");
    view = finder.findRequiredView(source, 2131230832, "field 'identityValueTv'");
    target.identityValueTv = finder.castView(view, 2131230832, "field 'identityValueTv'");
    view = finder.findRequiredView(source, 2131230833, "field 'identityEt'");
    target.identityEt = finder.castView(view, 2131230833, "field 'identityEt'");
    view = finder.findRequiredView(source, 2131230808, "field 'commitBtn' and method 'commit'");
    target.commitBtn = finder.castView(view, 2131230808, "field 'commitBtn'");
    // Only titleLeft and commitBtn get listeners; the other five views are bound to fields alone.
    view.setOnClickListener(
      new IdentityCommitClickListener(this, target)
    );
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.nameValueTv = null;
    target.nameEt = null;
    target.identityValueTv = null;
    target.identityEt = null;
    target.commitBtn = null;
  }
}
