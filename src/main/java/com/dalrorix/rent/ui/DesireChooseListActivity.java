/*
 * Shows a fixed three-option picker and makes no network request. onCreate inflates the layout,
 * sets the title bar and fills items with three hard-coded labels. It then sets a
 * DesireChooseAdapter and a DesireItemClickListener on the list, each given this activity. The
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

public class DesireChooseListActivity extends BaseActivity {


    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;


    @Bind(R.id.choose_list)
    ListView mListView;


    /**
     * Package-visible, so the adapter and click listener, which sit in this package and receive
     * this activity, can reach it.
     */
    List<String> items = new ArrayList<>();

    DesireChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        RentApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_bg_selector);
        titleCenter.setText("意愿程度");
        titleCenter.setVisibility(View.VISIBLE);


        // Added in display order before setAdapter and only in onCreate, so each new instance
        // starts with exactly these three entries.
        items.add("可以约啊（无所谓啦）");
        items.add("可以不约（雇主过多，则优先放弃）");
        items.add("一定要约！！（会有优先权）");

        adapter = new DesireChooseAdapter(this);
        mListView.setAdapter(adapter);
        // Single-choice mode keeps at most one row checked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(new DesireItemClickListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("DesireChooseListActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DesireChooseListActivity");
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
	    final DesireChooseListActivity activity;

	    public ViewHolder(DesireChooseListActivity activity, View view) {
	        this.activity = activity;
	        ButterKnife.bind(this, view);
	    }
	}
}
