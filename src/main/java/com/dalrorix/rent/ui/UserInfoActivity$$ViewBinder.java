/*
 * Connects UserInfoActivity to its layout. bind fetches nine required views from source, casts
 * each one into the matching activity field and makes the left title view call back() through
 * UserInfoBackClickListener. unbind sets the same nine fields back to null. Each lookup carries a
 * string naming the field or method, and ButterKnife uses it in the error it reports when a view
 * is missing or has the wrong type.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.volley.toolbox.NetworkImageView;
import com.dalrorix.rent.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements
		ViewBinder<T> {

	@Override
	public void bind(Finder finder, T target, Object source) {
		View view;
		// title_bar_left is found once and reused for both the titleLeft field and the back()
		// listener.
		view = (View) finder.findRequiredView(source, R.id.title_bar_left,
				"field 'titleLeft' and method 'back'");
		target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
		view.setOnClickListener(new UserInfoBackClickListener(this, target));
		target.titleCenter = finder.castView(
				(View) finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"),
				R.id.title_bar_center, "field 'titleCenter'");
		// The field is typed NetworkImageView, so the view with this id must be one, or castView
		// fails.
		target.networkImageView = finder.castView(
				(View) finder.findRequiredView(source, R.id.network_image_view,
						"field 'networkImageView'"),
				R.id.network_image_view, "field 'networkImageView'");
		target.promoteInfoTv = finder
				.castView(
						(View) finder
								.findRequiredView(source, R.id.promote_info,
										"field 'promoteInfoTv'"),
						R.id.promote_info, "field 'promoteInfoTv'");
		target.nickNameTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.nick_name,
						"field 'nickNameTv'"), R.id.nick_name, "field 'nickNameTv'");
		target.professionTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.profession,
						"field 'professionTv'"),
				R.id.profession, "field 'professionTv'");
		target.coordinateTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.coordinate,
						"field 'coordinateTv'"),
				R.id.coordinate, "field 'coordinateTv'");
		target.wxIdTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.wxId,
						"field 'wxIdTv'"), R.id.wxId, "field 'wxIdTv'");
		target.phoneTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.phone,
						"field 'phoneTv'"), R.id.phone, "field 'phoneTv'");
	}

	@Override
	public void unbind(T target) {
		target.titleLeft = null;
		target.titleCenter = null;
		target.networkImageView = null;
		target.promoteInfoTv = null;
		target.nickNameTv = null;
		target.professionTv = null;
		target.coordinateTv = null;
		target.wxIdTv = null;
		target.phoneTv = null;
	}
}
