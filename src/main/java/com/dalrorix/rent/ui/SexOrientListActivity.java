/*
 * Shows a single-choice list of three fixed options under a title bar with a back arrow. onCreate
 * sets the layout, title and options, then hands the list an adapter and an item-click listener,
 * both built with this activity. onPause and onResume report page end and start to the analytics
 * agent.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;

import java.util.ArrayList;
import java.util.List;
import butterknife.ButterKnife;

public class SexOrientListActivity extends BaseActivity {
	@Bind(R.id.title_bar_left) ImageView titleLeft;
	@Bind(R.id.title_bar_center) TextView titleCenter;

	@Bind(R.id.choose_list) ListView mListView;
	
	List<String> orientNames = new ArrayList<String>();
	
	SexOrientListAdapter adapter;
	
	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);

		// Registers this screen with the app-wide RentApp instance, as the other screens do.
		RentApp.getInstance().addActivity(this);
				
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.back_arrow_white);
		
		titleCenter.setText("性取向");
		titleCenter.setVisibility(View.VISIBLE);
		
		// The list field is created fresh with each activity instance, so a recreated screen
		// starts empty and gets exactly these three entries, in this order.
		orientNames.add("异性恋");
		orientNames.add("同性恋");
		orientNames.add("双性恋");
		
		adapter = new SexOrientListAdapter(this);
		mListView.setAdapter(adapter);
		// Single choice mode lets the list keep at most one item checked at a time.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(new SexOrientItemClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(SexOrientListActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(SexOrientListActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
	}

	/**
	 * Holds the two views of one row, filled by one ButterKnife.bind call on the row view, plus a
	 * reference back to the owning activity.
	 */
	static class ViewHolder {
			final SexOrientListActivity activity;
		
			@Bind(R.id.text) TextView textTv;
			@Bind(R.id.gou) ImageView gouIv;
		
			public ViewHolder(SexOrientListActivity act, View view) {
				this.activity = act;
				ButterKnife.bind(this, view);
			}
		}
}
