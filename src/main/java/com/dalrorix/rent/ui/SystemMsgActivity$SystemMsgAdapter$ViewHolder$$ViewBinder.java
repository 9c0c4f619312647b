/*
 * Fills a SystemMsgAdapter.ViewHolder from one list row: bind finds two required views by id and
 * casts them into msg and gouIv, and unbind nulls both; these are the same two ids the
 * SexOrientListActivity row holder uses.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SystemMsgActivity$SystemMsgAdapter$ViewHolder$$ViewBinder<T extends SystemMsgActivity.SystemMsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131230941, "field 'msg'");
		target.msg = finder.castView(view, 2131230941, "field 'msg'");
		view = finder.findRequiredView(source, 2131230942, "field 'gouIv'");
		target.gouIv = finder.castView(view, 2131230942, "field 'gouIv'");
	}

	@Override public void unbind(T target) {
		target.msg = null;
		target.gouIv = null;
	}
}
