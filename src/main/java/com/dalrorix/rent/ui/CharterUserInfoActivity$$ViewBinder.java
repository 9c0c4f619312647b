/*
 * Connects CharterUserInfoActivity's views to its fields. bind finds each required view by id
 * through the Finder and casts it into the matching field: two title-bar views, a NetworkImageView
 * and ten profile text views. Only the title-left view gets a listener, a
 * DebouncingOnClickListener that calls back. unbind sets all thirteen fields to null, so the
 * activity keeps no view references afterwards.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CharterUserInfoActivity$$ViewBinder<T extends CharterUserInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every
    // field below is non-null once bind returns.
    view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230810, "field 'networkImageView'");
    target.networkImageView = finder.castView(view, 2131230810, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131230811, "field 'promoteInfoTv'");
    target.promoteInfoTv = finder.castView(view, 2131230811, "field 'promoteInfoTv'");
    view = finder.findRequiredView(source, 2131230812, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, 2131230812, "field 'nickNameTv'");
    view = finder.findRequiredView(source, 2131230813, "field 'professionTv'");
    target.professionTv = finder.castView(view, 2131230813, "field 'professionTv'");
    view = finder.findRequiredView(source, 2131230814, "field 'coordinateTv'");
    target.coordinateTv = finder.castView(view, 2131230814, "field 'coordinateTv'");
    // The wxId and phone views are looked up before the rent range view even though their ids are
    // higher. Each lookup stands alone, so this order does not change the result.
    view = finder.findRequiredView(source, 2131230819, "field 'wxIdTv'");
    target.wxIdTv = finder.castView(view, 2131230819, "field 'wxIdTv'");
    view = finder.findRequiredView(source, 2131230820, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, 2131230820, "field 'phoneTv'");
    view = finder.findRequiredView(source, 2131230815, "field 'rentRangeTv'");
    target.rentRangeTv = finder.castView(view, 2131230815, "field 'rentRangeTv'");
    view = finder.findRequiredView(source, 2131230816, "field 'priceTv'");
    target.priceTv = finder.castView(view, 2131230816, "field 'priceTv'");
    view = finder.findRequiredView(source, 2131230817, "field 'scheduleTv'");
    target.scheduleTv = finder.castView(view, 2131230817, "field 'scheduleTv'");
    view = finder.findRequiredView(source, 2131230818, "field 'cipherTv'");
    target.cipherTv = finder.castView(view, 2131230818, "field 'cipherTv'");
  }

  /**
   * Each field stays null until bind runs again; a view accessed in between would be null.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.networkImageView = null;
    target.promoteInfoTv = null;
    target.nickNameTv = null;
    target.professionTv = null;
    target.coordinateTv = null;
    target.wxIdTv = null;
    target.phoneTv = null;
    target.rentRangeTv = null;
    target.priceTv = null;
    target.scheduleTv = null;
    target.cipherTv = null;
  }
}
