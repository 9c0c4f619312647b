/*
 * Connects UserHeadSculptureSetActivity to its layout. bind looks up each required view in source,
 * stores three of them in the activity's fields and attaches click listeners that lead to back(),
 * next() and selectPic(). unbind clears only those three fields, and the listeners stay on their
 * views.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

public class UserHeadSculptureSetActivity$$ViewBinder<T extends UserHeadSculptureSetActivity>
		implements ViewBinder<T> {

	@Override
	public void bind(Finder finder, T target, Object source) {
		View view;
		// The left title view is looked up once and reused, because it is both the titleLeft field
		// and the back() click source.
		view = (View) finder.findRequiredView(source, R.id.title_bar_left,
				"field 'titleLeft' and method 'back'");
		target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
		view.setOnClickListener(new UserHeadBackClickListener(this, target));
		target.titleCenter = finder.castView(
				(View) finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"),
				R.id.title_bar_center, "field 'titleCenter'");
		target.headViewIv = finder.castView(
				(View) finder.findRequiredView(source, R.id.head_view, "field 'headViewIv'"),
				R.id.head_view, "field 'headViewIv'");
		view = (View) finder.findRequiredView(source, R.id.title_bar_right, "method 'next'");
		view.setOnClickListener(new UserHeadNextClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.head_view_layout, "method 'selectPic'");
		view.setOnClickListener(new UserHeadSelectPicClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.titleLeft = null;
		target.titleCenter = null;
		target.headViewIv = null;
	}
}
