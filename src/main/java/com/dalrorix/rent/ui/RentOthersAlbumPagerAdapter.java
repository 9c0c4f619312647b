/*
 * Serves the album's prebuilt ImageViews to a ViewPager. Pages are added to the pager on demand
 * and never removed, so a revisited page gets the same ImageView back. No pager state is saved or
 * restored.
 */
package com.dalrorix.rent.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pager over the album's ImageViews; the count comes from photos, which the response listener
 * fills to the same length as imageViews.
 */
class RentOthersAlbumPagerAdapter extends PagerAdapter {
  final RentOthersAlbumActivity activity;

  RentOthersAlbumPagerAdapter(RentOthersAlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.photos.size();
  }

  /**
   * Nothing is removed, so views stay attached to the pager after they scroll away.
   */
  @Override
  public void destroyItem(View container, int position, Object object) {}

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the view itself as the page key, so an identity comparison is
    // enough.
    return (view == o);
  }

  @Override
  public int getItemPosition(Object object) {
    // The default answer, POSITION_UNCHANGED, keeps existing pages where they are when
    // notifyDataSetChanged runs.
    return super.getItemPosition(object);
  }

  @Override
  public Object instantiateItem(View view, int position) {
    // The modulo keeps every position inside imageViews; any exception from addView is discarded
    // and the view is still returned.
    try {
      ((ViewPager)view).addView(activity.imageViews.get(position % activity.imageViews.size()), 0);
    } catch (Exception exception) {}
    return activity.imageViews.get(position % activity.imageViews.size());
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {}

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void startUpdate(View container) {}

  @Override
  public void finishUpdate(View container) {}
}
