/*
 * Wires a SexOrientListActivity to its layout: bind looks up three required views by id, casts
 * each into the activity's matching field and gives the left title view a listener so a tap
 * reaches back. unbind sets the same three fields to null so the activity stops holding those
 * views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SexOrientListActivity$$ViewBinder<T extends SexOrientListActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131230790, "field 'titleLeft' and method 'back'");
		target.titleLeft = finder.castView(view, 2131230790, "field 'titleLeft'");
		// The same view object serves as the titleLeft field and as the click source; the listener
		// is given both this binder and the target.
		view.setOnClickListener(new SexOrientBackClickListener(this, target));
		view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
		target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
		view = finder.findRequiredView(source, 2131230821, "field 'mListView'");
		target.mListView = finder.castView(view, 2131230821, "field 'mListView'");
	}

	@Override public void unbind(T target) {
		target.titleLeft = null;
		target.titleCenter = null;
		target.mListView = null;
	}
}
