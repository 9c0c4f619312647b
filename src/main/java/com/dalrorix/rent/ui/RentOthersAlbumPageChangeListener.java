/*
 * Keeps the album's counter texts and selectedPosition in step with the pager. Only page selection
 * matters; both scroll callbacks do nothing.
 */
package com.dalrorix.rent.ui;

import android.support.v4.view.ViewPager;

import com.dalrorix.rent.R;

class RentOthersAlbumPageChangeListener implements ViewPager.OnPageChangeListener {
  final RentOthersAlbumActivity activity;

  RentOthersAlbumPageChangeListener(RentOthersAlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  /**
   * Shows a one-based counter: position 2 with 5 views shows "3", and the total text gets 5.
   */
  @Override
  public void onPageSelected(int position) {
    // Stored before the modulo, so the activity sees the pager's own index.
    activity.selectedPosition = position;
    // Needs a non-empty imageViews; the modulo keeps the shown number between 1 and the view
    // count.
    int currentPosition = position % activity.imageViews.size();
    activity.imageNumTv.setText(String.valueOf(currentPosition + 1));
    activity.imageTotalNumTv.setText(activity.getString(R.string.album_total_num, activity.imageViews.size()));
  }
}
