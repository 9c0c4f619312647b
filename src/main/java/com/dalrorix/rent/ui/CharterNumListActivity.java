/*
 * Shows a single-choice list of four options for how many employers to accept. onCreate sets up
 * the title bar and fills items in a fixed order. It then gives the list a CharterNumListAdapter
 * and a CharterNumItemClickListener, each built with this activity. The nested ViewHolder binds a
 * row's text and check views. MobclickAgent page timing starts in onResume and ends in onPause.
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
 * 接受用户数
 * 
 */
public class CharterNumListActivity extends BaseActivity {

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;

	@Bind(R.id.title_bar_center)
	TextView titleCenter;

	@Bind(R.id.choose_list)
	ListView mListView;

	CharterNumListAdapter adapter;
	/**
	 * Filled once in onCreate in the order of the add calls below; nothing in this file changes it
	 * afterwards.
	 */
	List<String> items = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		RentApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.ic_back_white);
		titleCenter.setText("接受几个雇主");
		titleCenter.setVisibility(View.VISIBLE);

		items.add("越多越好，来者不拒");
		items.add("3个以内");
		items.add("5个以内");
		items.add("10个以内");


		// The adapter and the click listener both receive this activity, which gives them access
		// to its fields.
		adapter = new CharterNumListAdapter(this);
		mListView.setAdapter(adapter);
		// CHOICE_MODE_SINGLE lets the ListView keep at most one position checked at a time.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(new CharterNumItemClickListener(this));

	}

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CharterNumListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CharterNumListActivity");
		MobclickAgent.onResume(this);
	}

	static class ViewHolder {
	  @Bind(R.id.text)
	TextView textTv;
	  @Bind(R.id.gou)
	ImageView gouIv;
	  /**
	   * Lets code that holds only a ViewHolder reach the activity that owns the row.
	   */
	  final CharterNumListActivity activity;

	  public ViewHolder(CharterNumListActivity activity, View view) {
	    this.activity = activity;
	    // Binding runs last, so the fields are filled before the constructor returns.
	    ButterKnife.bind(this, view);
	  }
	}
}
