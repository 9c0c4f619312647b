/*
 * Binds the thirteen views of one list row into a RentOthersFragment list ViewHolder, and releases
 * them again. bind finds each view by ID through the Finder, which throws if a required view is
 * absent from the row, then casts it to the field's declared type. No click listeners are attached
 * here, because the adapter sets them on every getView call. unbind sets the same thirteen fields
 * back to null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RentOthersFragment$RentOthersListAdapter$ViewHolder$$ViewBinder<T extends RentOthersFragment.RentOthersListAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * source is the row root passed in by the ViewHolder constructor. Each lookup pairs an ID with a
   * description that appears in the error if the view cannot be found.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230810, "field 'networkImageView'");
    // castView casts to the field's type, ImageView here. If the row layout holds a different view
    // type, binding fails at this point instead of later in getView.
    target.networkImageView = finder.castView(view, 2131230810, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131230811, "field 'promoteInfoTv'");
    target.promoteInfoTv = finder.castView(view, 2131230811, "field 'promoteInfoTv'");
    view = finder.findRequiredView(source, 2131230812, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, 2131230812, "field 'nickNameTv'");
    view = finder.findRequiredView(source, 2131230813, "field 'professionTv'");
    target.professionTv = finder.castView(view, 2131230813, "field 'professionTv'");
    view = finder.findRequiredView(source, 2131230814, "field 'coordinateTv'");
    target.coordinateTv = finder.castView(view, 2131230814, "field 'coordinateTv'");
    view = finder.findRequiredView(source, 2131230815, "field 'rentRangeTv'");
    target.rentRangeTv = finder.castView(view, 2131230815, "field 'rentRangeTv'");
    view = finder.findRequiredView(source, 2131230816, "field 'priceTv'");
    target.priceTv = finder.castView(view, 2131230816, "field 'priceTv'");
    view = finder.findRequiredView(source, 2131230817, "field 'scheduleTv'");
    target.scheduleTv = finder.castView(view, 2131230817, "field 'scheduleTv'");
    view = finder.findRequiredView(source, 2131230818, "field 'cipherTv'");
    target.cipherTv = finder.castView(view, 2131230818, "field 'cipherTv'");
    view = finder.findRequiredView(source, 2131230963, "field 'photoLayout'");
    target.photoLayout = finder.castView(view, 2131230963, "field 'photoLayout'");
    view = finder.findRequiredView(source, 2131230965, "field 'charterLayout'");
    target.charterLayout = finder.castView(view, 2131230965, "field 'charterLayout'");
    view = finder.findRequiredView(source, 2131230967, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, 2131230967, "field 'shareLayout'");
    view = finder.findRequiredView(source, 2131230831, "field 'identityIv'");
    target.identityIv = finder.castView(view, 2131230831, "field 'identityIv'");
  }

  /**
   * Counterpart of bind: every field assigned above is nulled here. A view added to bind must also
   * be cleared in this method.
   */
  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.promoteInfoTv = null;
    target.nickNameTv = null;
    target.professionTv = null;
    target.coordinateTv = null;
    target.rentRangeTv = null;
    target.priceTv = null;
    target.scheduleTv = null;
    target.cipherTv = null;
    target.photoLayout = null;
    target.charterLayout = null;
    target.shareLayout = null;
    target.identityIv = null;
  }
}
