/*
 * Binds the album screen's pager and its two counter labels into a RentOthersAlbumActivity by id,
 * failing at bind time if any view is missing; unbind nulls the same three fields, and no click
 * handlers are attached.
 */
package com.dalrorix.rent.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RentOthersAlbumActivity$$ViewBinder<T extends com.dalrorix.rent.ui.RentOthersAlbumActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.viewPager = finder.castView(finder.findRequiredView(source, 2131230884, "field 'viewPager'"), 2131230884, "field 'viewPager'");
    target.imageNumTv = finder.castView(finder.findRequiredView(source, 2131230876, "field 'imageNumTv'"), 2131230876, "field 'imageNumTv'");
    target.imageTotalNumTv = finder.castView(finder.findRequiredView(source, 2131230883, "field 'imageTotalNumTv'"), 2131230883, "field 'imageTotalNumTv'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.imageNumTv = null;
    target.imageTotalNumTv = null;
  }
}
