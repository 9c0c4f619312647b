/*
 * Wires UserInfoSetActivity's layout to the activity. bind looks each view up in source, casts it
 * to the field's declared type and stores it, and four views also get click listeners that carry
 * this binder and the target. unbind nulls every field it set but leaves the listeners on the
 * views. Each lookup is required, so the layout must contain every id used here.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

/**
 * Binds eleven fields and four click targets: title_bar_left goes to back(), user_info_set_gender_layout
 * to genderChoose(), title_bar_right to next() and get_userId_layout to requestUserId().
 */
public class UserInfoSetActivity$$ViewBinder<T extends UserInfoSetActivity> implements
		ViewBinder<T> {
	@Override
	public void bind(Finder finder, T target, Object source) {
		View view;
		// title_bar_left is looked up once and serves as both titleLeft and the back() click
		// source.
		view = (View) finder.findRequiredView(source, R.id.title_bar_left,
				"field 'titleLeft' and method 'back'");
		target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
		view.setOnClickListener(new UserInfoSetBackClickListener(this, target));
		target.titleCenter = finder.castView(
				(View) finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"),
				R.id.title_bar_center, "field 'titleCenter'");
		// nameEt and the other input fields are cast to EditText, so their views in the layout
		// must be EditText or a subclass for castView to succeed.
		target.nameEt = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_name, "field 'nameEt'"),
				R.id.user_info_set_name, "field 'nameEt'");
		// genderTv only displays the chosen gender; taps go to the gender layout looked up next.
		target.genderTv = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_gender_tv,
						"field 'genderTv'"), R.id.user_info_set_gender_tv, "field 'genderTv'");
		// The gender row is both the genderLayout field and the genderChoose() click source, so
		// the looked-up view is reused.
		view = (View) finder.findRequiredView(source, R.id.user_info_set_gender_layout,
				"field 'genderLayout' and method 'genderChoose'");
		target.genderLayout = finder
				.castView(view, R.id.user_info_set_gender_layout, "field 'genderLayout'");
		view.setOnClickListener(new UserInfoSetGenderClickListener(this, target));
		target.ageEt = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_age, "field 'ageEt'"),
				R.id.user_info_set_age, "field 'ageEt'");
		target.professionEt = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_profession,
						"field 'professionEt'"), R.id.user_info_set_profession,
				"field 'professionEt'");
		target.coordinateEt = finder
				.castView(
						(View) finder.findRequiredView(source, R.id.user_info_set_coordinate,
								"field 'coordinateEt'"),
						R.id.user_info_set_coordinate, "field 'coordinateEt'");
		target.wxIdEt = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_wxId, "field 'wxIdEt'"),
				R.id.user_info_set_wxId, "field 'wxIdEt'");
		// phoneEt supplies the text checked by the activity's mobile-number rule on submit.
		target.phoneEt = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info_set_phone, "field 'phoneEt'"),
				R.id.user_info_set_phone, "field 'phoneEt'");
		target.descEt = finder
				.castView(
						(View) finder.findRequiredView(source, R.id.user_info_set_desc,
								"field 'descEt'"),
						R.id.user_info_set_desc, "field 'descEt'");
		// title_bar_right and get_userId_layout are click-only. No field keeps them, so the local view is
		// simply overwritten.
		view = (View) finder.findRequiredView(source, R.id.title_bar_right, "method 'next'");
		view.setOnClickListener(new UserInfoSetNextClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.get_userId_layout, "method 'requestUserId'");
		view.setOnClickListener(new UserIdClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// Only the field references are cleared; the views and their listeners are left as they
		// are.
		target.titleLeft = null;
		target.titleCenter = null;
		target.nameEt = null;
		target.genderTv = null;
		target.genderLayout = null;
		target.ageEt = null;
		target.professionEt = null;
		target.coordinateEt = null;
		target.wxIdEt = null;
		target.phoneEt = null;
		target.descEt = null;
	}
}
