/*
 * Host screen with two tabs, rent-others and profile, over a view pager. Tab state lives in
 * tabViews and currentPosition: selectTab marks one tab selected, and each caller also moves the
 * pager and sets the label sizes, 20 for the active tab and 18 for the other. onCreate starts
 * Baidu push, registers a receiver for "myAction" that onDestroy unregisters, and reads three
 * intent extras: checkVersion "110" runs an Umeng update check, a non-empty userId opens
 * UserInfoActivity, and tag "111" opens the profile tab. Back presses go to a message handler, and
 * the tab position is saved and restored across recreation.
 */
package com.dalrorix.rent.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ui.view.DisableScrollViewPager;

public class MainActivity extends BaseActivity {
    @Bind(R.id.main_pagers)
    DisableScrollViewPager viewPager;

    @Bind(R.id.main_tab_rent_others)
    RelativeLayout rentOthersTab;

    @Bind(R.id.main_tab_profile)
    RelativeLayout profileTab;

    @Bind(R.id.red_point)
    ImageView redPointIv;

    @Bind(R.id.main_tab_rent_text)
    TextView rentTv;

    @Bind(R.id.main_tab_profile_text)
    TextView profileTv;

    /**
     * Both fragment fields are filled by MainPagerAdapter.getItem, not by this activity.
     */
    RentOthersFragment rentOthersFragment;

    ProfileFragment profileFragment;

    MainPagerAdapter pagerAdapter;

    /**
     * Index in this array is both the tab position and the pager page; its length is the adapter's
     * page count.
     */
    View[] tabViews;

    MainMessageHandler handler;

    private String checkVersion = "";

    private String userId = "";

    private String tag = "";

    /**
     * Starts at 0, so initViews selects the rent-others tab unless something later changes it.
     */
    volatile int currentPosition = 0;

    /**
     * Built at field setup with this activity; registration happens in onCreate and removal in
     * onDestroy.
     */
    BroadcastReceiver receiver = new MainRedPointReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //启动推送服务
        PushManager.startWork(this.getApplicationContext(), 0,
                "YOUR_BAIDU_PUSH_API_KEY");

        RentApp.getInstance().addActivity(this);
        registerReceiver(receiver, new IntentFilter("myAction"));

        // the launching intent may ask for an update check
        checkVersion = getIntent().getStringExtra("checkVersion");
        // Calling equals on the literal handles a missing extra, since a null checkVersion just
        // compares false.
        if("110".equals(checkVersion)){
            // Allows the update check to run on any connection, not only Wi-Fi.
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.update(this);
        }

        userId = getIntent().getStringExtra("userId");
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty string, so nothing
        // is opened.
        if(!TextUtils.isEmpty(userId)){
            Intent intent = new Intent(MainActivity.this, UserInfoActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }

        // initViews must come first: the adapter's getCount reads tabViews, which initViews
        // creates, and the tag branch below calls selectTab on it.
        initViews();
        initViewPager();

        // the launching intent may ask to open the profile tab
        tag = getIntent().getStringExtra("tag");
        // Repeats what a tap on the profile tab does, so launching with tag "111" looks the same
        // as tapping it.
        if("111".equals(tag)){
            selectTab(1);
            viewPager.setCurrentItem(1, true);
            redPointIv.setVisibility(View.GONE);
            rentTv.setTextSize(18);
            profileTv.setTextSize(20);
        }
    }

    private void initViews() {
        rentTv.setTextSize(20);
        profileTv.setTextSize(18);
        // With two pages, an offscreen limit of 1 keeps both fragments alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        // Converts 2dp to pixels; on a density of 3.0 that is 6 pixels, and the int cast drops any
        // fraction.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        this.tabViews = new View[] { rentOthersTab, profileTab };
        this.tabViews[currentPosition].setSelected(true);
    }

    private void initViewPager() {
        handler = new MainMessageHandler(this);
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @OnClick(R.id.main_tab_rent_others)
    public void rentOthers(View v){
        selectTab(0);
        viewPager.setCurrentItem(0, true);
        rentTv.setTextSize(20);
        profileTv.setTextSize(18);
    }

    @OnClick(R.id.main_tab_profile)
    public void profile(View v){
        selectTab(1);
        viewPager.setCurrentItem(1, true);
        redPointIv.setVisibility(View.GONE);
        rentTv.setTextSize(18);
        profileTv.setTextSize(20);
    }

    final void exitApp() {
        RentApp.getInstance().exit();
    }

    /**
     * Only the selected state and currentPosition change here. A position outside 0 or 1 deselects
     * both tabs yet is still stored.
     */
    void selectTab(int position) {
        for (int i = 0; i < this.tabViews.length; i++) {
            this.tabViews[i].setSelected(i == position);
        }

        currentPosition = position;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity directly; what happens depends
        // on the handler's handling of message 100.
        handler.sendEmptyMessage(100);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the value goes into the bundle handed on.
        outState.putInt("current_page_position", currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        int position = inState.getInt("current_page_position", 0);
        // Saved 0 with current 0 changes nothing; saved 1 selects tab 1 and sets the labels to 18
        // and 20, as a profile tap does.
        if (currentPosition != position) {
            selectTab(position);
            // The text sizes follow the tab, as a tap on it sets them.
            rentTv.setTextSize(position == 0 ? 20 : 18);
            profileTv.setTextSize(position == 0 ? 18 : 20);
        }

        super.onRestoreInstanceState(inState);
    }

    public static class MainPagerAdapter extends FragmentPagerAdapter {

        final MainActivity mainActivity;

        public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
            super(fm);
            this.mainActivity = activity;
        }

        @Override
        public int getCount() {
            // Two tab views give two pages.
            return mainActivity.tabViews.length;
        }

        @Override
        public Fragment getItem(int pos) {
            LazyFragment pageFragment = null;

            switch (pos) {
                case 0:
                    mainActivity.rentOthersFragment = RentOthersFragment.newInstance();
                    pageFragment = mainActivity.rentOthersFragment;
                    break;

                case 1:
                    mainActivity.profileFragment = ProfileFragment.newInstance();
                    pageFragment = mainActivity.profileFragment;
                    break;

                default:
                    pageFragment = RentOthersFragment.newInstance();
                    break;
            }

            return pageFragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one opened in onResume, so the Umeng page opens and closes in
        // pairs.
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainActivity");
        MobclickAgent.onResume(this);
    }
}
