/*
 * Debounced click handler that passes a tap on to PhotoAlbumActivity.back(), ignoring rapid repeat
 * taps so back() runs only once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoAlbumBackClickListener extends DebouncingOnClickListener {

	final PhotoAlbumActivity$$ViewBinder binder;
	final PhotoAlbumActivity activity;
	
	PhotoAlbumBackClickListener(PhotoAlbumActivity$$ViewBinder binder, PhotoAlbumActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.back();
	}

}
