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

/**
 * Screen with a single-choice list of orientation options. It registers itself with RentApp
 * through addActivity.
 */
public class SexOrientListActivity extends BaseActivity {
	@Bind(R.id.title_left) ImageView titleLeft;
	@Bind(R.id.title_center) TextView titleCenter;

	@Bind(R.id.data_list) ListView mListView;
	
	List<String> orientNames = new ArrayList<String>();
	
	SexOrientListAdapter adapter;
	
	@OnClick(R.id.title_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sex_orient_list);

		RentApp.getInstance().addActivity(this);
				
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.back_arrow_white);
		
		titleCenter.setText("性取向");
		titleCenter.setVisibility(View.VISIBLE);
		
		// The options go in before the adapter is created, so the list already holds all three
		// entries when it is attached.
		orientNames.add("异性恋");
		orientNames.add("同性恋");
		orientNames.add("双性恋");
		
		adapter = new SexOrientListAdapter(this);
		mListView.setAdapter(adapter);
		// In single choice mode the list keeps at most one row checked at a time.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(new SexOrientItemClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page tracking is keyed by the simple class name, so the start and end calls must use the
		// same name.
		MobclickAgent.onPageEnd(SexOrientListActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(SexOrientListActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
	}

}
