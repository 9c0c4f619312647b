/*
 * Fills a SexOrientListActivity.ViewHolder from one list row: bind finds two required views by id
 * and casts them into textTv and gouIv, throwing if either is absent, and unbind sets both fields
 * back to null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SexOrientListActivity$ViewHolder$$ViewBinder<T extends SexOrientListActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131230941, "field 'textTv'");
		target.textTv = finder.castView(view, 2131230941, "field 'textTv'");
		view = finder.findRequiredView(source, 2131230942, "field 'gouIv'");
		target.gouIv = finder.castView(view, 2131230942, "field 'gouIv'");
	}

	@Override public void unbind(T target) {
		target.textTv = null;
		target.gouIv = null;
	}
}
