/*
 * Debounced click handler that passes a tap on to PhotoAlbumActivity.addPic(), ignoring rapid
 * repeat taps so only one call is made.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoAlbumAddPicClickListener extends DebouncingOnClickListener {

	final PhotoAlbumActivity$$ViewBinder binder;
	final PhotoAlbumActivity activity;
	
	PhotoAlbumAddPicClickListener(PhotoAlbumActivity$$ViewBinder binder, PhotoAlbumActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.addPic();
	}

}
