/*
 * Shows a province picker. onCreate sets the title bar, builds the adapter and calls loadData,
 * which shows a progress dialog and sends a JSON request for provinces carrying platform, version,
 * device id and the logged-in user id. Replies go to listener objects that are handed this
 * activity. The screen keeps provinceCodes, provinceNames, adapter and response as package-visible
 * fields. The bound back view finishes the activity, and onPause and onResume report page end and
 * start to Umeng.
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
import com.dalrorix.rent.model.ProvincesResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import butterknife.ButterKnife;

public class CityListActivity extends BaseActivity {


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


    List<String> provinceCodes = new ArrayList<>();
    List<String> provinceNames = new ArrayList<>();

    CityListAdapter adapter;

    ProvincesResponse response;

    /**
     * Builds the query from RentApp's singleton state. userId goes in unchecked, so a user who is
     * not logged in sends whatever getLoginUserId returns, whereas HelpActivity.feedback tests it
     * for emptiness first.
     */
    public void loadData() {
        String userId = RentApp.getInstance().getLoginUserId();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("platform", RentApp.getInstance().osName);
        paramMap.put("ver", RentApp.getInstance().versionName);
        paramMap.put("deviceid", RentApp.getInstance().deviceId);
        paramMap.put("userId", userId);
        String url = UrlBuilder.getUrl("/api/v1/charter/provinces", paramMap);
        Logger.d("CityListActivity", url);
        // Shown before sending so the dialog covers the whole round trip; the response and error
        // listeners both receive this activity.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new CityListResponseListener(this), new CityListErrorListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        RentApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.nav_back_icon);
        titleCenter.setText("选择省份");
        titleCenter.setVisibility(View.VISIBLE);

        adapter = new CityListAdapter(this);
        loadData();

        // Single-choice mode lets the list keep at most one row checked at a time.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(new CityItemClickListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name passed here must match the one in onResume so Umeng can pair the start and
        // end of the page.
        MobclickAgent.onPageEnd("CityListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CityListActivity");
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
	    final CityListActivity activity;

	    public ViewHolder(CityListActivity activity, View view) {
	        this.activity = activity;
	        ButterKnife.bind(this, view);
	    }
	}
}
