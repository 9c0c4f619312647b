/*
 * Shows three fragment pages in a ViewPager. initViews creates Fragment1, Fragment2 and Fragment4,
 * adds them to the list in that order and hands the list to ViewPagerAdapter with the support
 * fragment manager. Page analytics start in onResume and end in onPause.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.ui.view.Fragment1;
import com.dalrorix.rent.ui.view.Fragment2;
import com.dalrorix.rent.ui.view.Fragment4;
import com.dalrorix.rent.ui.view.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends FragmentActivity {
	
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;
	private Fragment1 fragment1;
	private Fragment2 fragment2;
	private Fragment4 fragment4;
	
	private void initViews(){
		viewPager = (ViewPager)findViewById(R.id.vp_activity);
		fragment1 = new Fragment1();
		fragment2 = new Fragment2();
		fragment4 = new Fragment4();
		// The order of adding is the page order the adapter receives, indexes 0, 1 and 2.
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment4);
		pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		// Must follow setContentView, or findViewById returns null for the pager.
		initViews();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ViewPagerActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ViewPagerActivity");
		MobclickAgent.onResume(this);
	}
}
