/*
 * onCreate builds the screen in a fixed order. setContentView binds the views and creates the
 * dialog, then the activity registers with RentApp and sets the title. The two option strings are
 * added to items before the adapter, the single-choice mode and the item listener are attached, so
 * the list never sees an empty items. Selection handling is left to PairChooseItemClickListener;
 * this class only holds the list and its analytics hooks.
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

/**
 * Two-option single-choice list for whether pairing is wanted.
 */
public class PairChooseListActivity extends BaseActivity {

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;

	@Bind(R.id.title_bar_center)
	TextView titleCenter;

	@Bind(R.id.pair_choose_list)
	ListView mListView;

	/**
	 * Row 0 is "可以" (pair "1"), row 1 is "不可以" (pair "0"), as PairChooseItemClickListener reads them.
	 */
	List<String> items = new ArrayList<>();

	/**
	 * Built with the activity itself, so it reaches items through the activity rather than through
	 * a copy.
	 */
	PairChooseListAdapter adapter;

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pair);
		RentApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("是否配对");
		titleCenter.setVisibility(View.VISIBLE);

		items.add("可以");
		items.add("不可以");

		adapter = new PairChooseListAdapter(this);
		mListView.setAdapter(adapter);
		// Single choice lets the list keep one checked row at a time, so picking the other option
		// clears the first.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(new PairChooseItemClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page end is reported before MobclickAgent.onPause, and onResume starts the page in
		// the reverse order.
		MobclickAgent.onPageEnd("PairChooseListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PairChooseListActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * Holds one row's views; binding runs in the constructor.
	 */
	static class ViewHolder {
		@Bind(R.id.text)
		TextView textTv;
		@Bind(R.id.gou)
		ImageView gouIv;
		/**
		 * Kept only so a row can reach its activity; binding uses the view passed in.
		 */
		final PairChooseListActivity activity;

		public ViewHolder(PairChooseListActivity activity, View view) {
			this.activity = activity;
			ButterKnife.bind(this, view);
		}
	}
}
