/*
 * Binds the grid cell's image view into a ViewHolder when the holder is built from an inflated
 * grid_item, and clears it on unbind.
 */
package com.dalrorix.rent.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

public class PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder$$ViewBinder<T extends PhotoAlbumActivity.PhotoAlbumListAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Fails at bind if grid_item lacks gridview_img.
    target.gridViewIv = finder.castView(finder.findRequiredView(source, R.id.gridview_img, "field 'gridViewIv'"), R.id.gridview_img, "field 'gridViewIv'");
  }

  @Override
  public void unbind(final T target) {
    target.gridViewIv = null;
  }
}
