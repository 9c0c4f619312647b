/*
 * Shows a fixed two-option gender picker and makes no network request. onCreate inflates
 * activity_gender, sets the title bar and fills items with two hard-coded labels. It then sets a
 * GenderChooseAdapter and a GenderItemClickListener on the list, each given this activity. The
 * bound back view finishes the activity, and onPause and onResume report page end and start to
 * Umeng.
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

public class GenderChooseListActivity extends BaseActivity {


    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;


    /**
     * Uses gender_choose_list rather than choose_list because this screen inflates activity_gender.
     */
    @Bind(R.id.gender_choose_list)
    ListView mListView;


    /**
     * Package-visible, so the adapter and click listener, both in this package and holding this
     * activity, can read the labels.
     */
    List<String> items = new ArrayList<>();

    GenderChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        RentApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_bg_selector);
        titleCenter.setText("性别");
        titleCenter.setVisibility(View.VISIBLE);


        // Filled before setAdapter into a fresh list for each instance, so the list always starts
        // with exactly these two rows.
        items.add("汉纸");
        items.add("妹纸");

        adapter = new GenderChooseAdapter(this);
        mListView.setAdapter(adapter);
        // Single-choice mode keeps at most one of the two rows checked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(new GenderItemClickListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GenderChooseListActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GenderChooseListActivity");
        MobclickAgent.onResume(this);
    }

	/**
	 * Holds one row's views. ButterKnife.bind fills textTv and gouIv from view and keeps a
	 * reference to the owning activity.
	 */
	static class ViewHolder {
	    @Bind(R.id.text)
	    TextView textTv;
	    @Bind(R.id.gou)
	    ImageView gouIv;
	    final GenderChooseListActivity activity;

	    public ViewHolder(GenderChooseListActivity activity, View view) {
	        this.activity = activity;
	        ButterKnife.bind(this, view);
	    }
	}
}
