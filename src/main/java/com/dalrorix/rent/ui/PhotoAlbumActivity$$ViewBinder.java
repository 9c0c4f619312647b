/*
 * Wires PhotoAlbumActivity's title bar and grid. bind looks up each required view and casts it
 * into the target's field, then attaches listeners holding the target to the left and right title
 * views, whose lookup labels name back and addPic. unbind nulls the same four fields.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalrorix.rent.R;

public class PhotoAlbumActivity$$ViewBinder<T extends PhotoAlbumActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The label string only names the field and method in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
    view.setOnClickListener(new PhotoAlbumBackClickListener(this, target));
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"), R.id.title_bar_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.title_bar_right, "field 'titleRight' and method 'addPic'");
    target.titleRight = finder.castView(view, R.id.title_bar_right, "field 'titleRight'");
    view.setOnClickListener(new PhotoAlbumAddPicClickListener(this, target));
    target.mGridView = finder.castView(finder.findRequiredView(source, R.id.my_gridView, "field 'mGridView'"), R.id.my_gridView, "field 'mGridView'");
  }

  @Override
  public void unbind(final T target) {
    // Only the fields are cleared; the listeners stay on the views.
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.mGridView = null;
  }
}
