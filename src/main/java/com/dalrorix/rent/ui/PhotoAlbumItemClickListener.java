/*
 * Opens AlbumActivity for the grid cell this listener was made for. It passes the cell's position
 * and the activity's current rent id, and waits for a result.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

class PhotoAlbumItemClickListener implements View.OnClickListener {

	final PhotoAlbumActivity.PhotoAlbumListAdapter adapter;
	/**
	 * The position is fixed when the listener is built, so each cell needs its own listener.
	 */
	final int position;
	
	PhotoAlbumItemClickListener(PhotoAlbumActivity.PhotoAlbumListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent =new Intent(adapter.activity, AlbumActivity.class);
		intent.putExtra("currentItem", position);
		// 获取当前租约id
		intent.putExtra("rentId", adapter.activity.rentId);
		// Request code 4 lets the album activity tell this result apart from other results in
		// onActivityResult.
		adapter.activity.startActivityForResult(intent, 4);
	}

}
