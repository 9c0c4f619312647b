package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Holds the image view of one grid cell. It is stored in the cell's tag so recycled cells skip
 * binding.
 */
class PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder {

  @Bind(R.id.grid_view_iv) ImageView gridViewIv;
  final PhotoAlbumActivity$PhotoAlbumListAdapter adapter;

  public PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder(PhotoAlbumActivity$PhotoAlbumListAdapter adapter, View itemView) {
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }
}
