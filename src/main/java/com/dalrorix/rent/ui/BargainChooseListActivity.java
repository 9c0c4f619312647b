/*
 * Presents a two-option, single-choice list that asks whether bargaining is allowed. The options
 * are kept in the options list, displayed by BargainChooseAdapter and handled on click by
 * BargainItemClickListener. ViewHolder binds the views of one row. Page visibility is reported to
 * MobclickAgent analytics.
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

public class BargainChooseListActivity extends BaseActivity {
	@Bind(R.id.title_bar_left) ImageView titleLeft;
	@Bind(R.id.title_bar_center) TextView titleCenter;
	@Bind(R.id.choose_list) ListView mListView;
	List<String> options = new ArrayList<String>();

	BargainChooseAdapter adapter;

	@OnClick(R.id.title_bar_left) public void back() {
		finish();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		RentApp.getInstance().addActivity(this);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("可否砍价或倒贴");
		titleCenter.setVisibility(View.VISIBLE);

		// The insertion order fixes the indices: 0 is 可以 and 1 is 不可以. Each new activity instance
		// starts with a fresh empty list, so the options are never duplicated.
		options.add("可以");
		options.add("不可以");

		adapter = new BargainChooseAdapter(this);
		mListView.setAdapter(adapter);
		// Single choice mode lets the ListView keep at most one item checked at a time.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(new BargainItemClickListener(this));
	}

	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BargainChooseListActivity");
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BargainChooseListActivity");
		MobclickAgent.onResume(this);
	}

	static class ViewHolder {
		@Bind(R.id.text) TextView textTv;
		@Bind(R.id.gou) ImageView gouIv;

		/**
		 * The holder keeps the owning activity so row code can reach its state.
		 */
		final BargainChooseListActivity activity;

		public ViewHolder(BargainChooseListActivity activity, View view) {
			this.activity = activity;
			// Binding fills textTv and gouIv from this row view.
			ButterKnife.bind(this, view);
		}
	}
}
