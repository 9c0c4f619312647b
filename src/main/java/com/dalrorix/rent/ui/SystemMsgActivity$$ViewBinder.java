/*
 * Connects a SystemMsgActivity to its layout: bind looks up five required views by id, casts each
 * into its field and gives the left title view a listener that routes taps to back. Each
 * description string names the field for the error raised when a view is missing or has the wrong
 * type. unbind sets all five fields back to null.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SystemMsgActivity$$ViewBinder<T extends SystemMsgActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
		target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
		// One view object is both the titleLeft field and the click source; the listener gets this
		// binder and the target.
		view.setOnClickListener(new SystemMsgBackClickListener(this, target));
		view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
		target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
		view = finder.findRequiredView(source, 2131230888, "field 'mListView'");
		target.mListView = finder.castView(view, 2131230888, "field 'mListView'");
		view = finder.findRequiredView(source, 2131230842, "field 'swipyRefreshLayout'");
		target.swipyRefreshLayout = finder.castView(view, 2131230842, "field 'swipyRefreshLayout'");
		view = finder.findRequiredView(source, 2131230841, "field 'rootLayout'");
		target.rootLayout = finder.castView(view, 2131230841, "field 'rootLayout'");
	}

	@Override public void unbind(T target) {
		target.titleLeft = null;
		target.titleCenter = null;
		target.mListView = null;
		target.swipyRefreshLayout = null;
		target.rootLayout = null;
	}
}
