/*
 * Lets a photo view finish the album screen. It reaches the activity through the
 * RentOthersAlbumResponseListener passed in, so that listener's activity must already be set.
 */
package com.dalrorix.rent.ui;

import android.view.View;

/**
 * Closes the album activity when any photo is tapped.
 */
class RentOthersAlbumCloseClickListener implements View.OnClickListener {
  final RentOthersAlbumResponseListener parent;

  RentOthersAlbumCloseClickListener(RentOthersAlbumResponseListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    this.parent.activity.finish();
  }
}
