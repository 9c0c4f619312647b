/*
 * Universal Image Loader listener for one avatar in the RentOthersFragment list. Only a completed
 * load does anything: it attaches a HeadImageClickListener that carries the loaded URI, so the
 * avatar becomes clickable only after its image is shown. Started, failed and cancelled loads are
 * ignored, which leaves any earlier click listener on the reused view in place.
 */
package com.dalrorix.rent.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ImageLoadingCallback implements ImageLoadingListener {
  final RentOthersFragment.RentOthersListAdapter adapter;

  final RentOthersFragment.RentOthersListAdapter.ViewHolder holder;

  final int position;

  ImageLoadingCallback(RentOthersFragment.RentOthersListAdapter adapter, RentOthersFragment.RentOthersListAdapter.ViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {}

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    holder.networkImageView.setOnClickListener(new HeadImageClickListener(this, imageUri));
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {}
}
