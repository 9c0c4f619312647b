/*
 * Records the selected pager page in MainActivity.currentPosition each time a page is selected.
 */
package com.dalrorix.rent.ui;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

class MainPageChangeListener extends SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }
}
