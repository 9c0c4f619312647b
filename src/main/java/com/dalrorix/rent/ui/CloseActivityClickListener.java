/*
 * Click handler that closes the screen by finishing the activity held by its AlbumLoadListener
 * owner.
 */
package com.dalrorix.rent.ui;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {

	final AlbumLoadListener owner;
	
	CloseActivityClickListener(AlbumLoadListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.finish();
	}

}
