/*
 * Supplies the activity's imageViews list to a ViewPager, one page per view. instantiateItem adds
 * the view at index 0 of the pager and returns that same view as the page key, so isViewFromObject
 * matches pages by identity. destroyItem, the update hooks and restoreState do nothing, and
 * saveState returns null, so no pager state is kept.
 */
package com.dalrorix.rent.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class AlbumPagerAdapter extends PagerAdapter {
    final AlbumActivity activity;

    AlbumPagerAdapter(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.imageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(View container, int position) {
        try {
            ((ViewPager) container).addView(activity.imageViews.get(position), 0);
        } catch (Exception e) {

        }
        return activity.imageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
