/*
 * Tracks which ViewPager page the user settles on: each selection writes the new index into the
 * album activity's currentPosition field and logs it, while the scroll and scroll-state callbacks
 * do nothing.
 */
package com.dalrorix.rent.ui;

import android.support.v4.view.ViewPager;

import com.dalrorix.rent.util.Logger;

class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
     final AlbumActivity activity;
    AlbumPageChangeListener(AlbumActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        Logger.d("AlbumActivity", String.valueOf(activity.currentPosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
