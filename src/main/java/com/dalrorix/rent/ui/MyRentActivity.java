package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.MyRentResponse;
import com.dalrorix.rent.model.RentListingRecord;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the signed-in user's own rental listings. A tap on an entry is handled by
 * RentItemClickListener.
 */
public class MyRentActivity extends BaseActivity {
    /**
     * Bound fields must not be private, because the view binder assigns them directly.
     */
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.rent_list)
    ListView mListView;
    @Bind(R.id.swipy_refresh_layout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.root_layout)
    LinearLayout rootLayout;

    List<RentListingRecord> rentList = new ArrayList<>();
    MyRentActivity$MyRentListAdapter adapter;

    MyRentResponse response;
    private RentApp app;
    /**
     * Page number sent with each list request. It starts at 1.
     */
    int page = 1;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent);
        RentApp.getInstance().addActivity(this);
        app = RentApp.getInstance();

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.arrow_back);
        titleCenter.setText("我的出租");
        titleCenter.setVisibility(View.VISIBLE);
        adapter = new MyRentActivity$MyRentListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new RentRefreshListener(this));//刷新监听

        mListView.setOnItemClickListener(new RentItemClickListener(this));

        loadRentList();
    }

    /**
     * 加载数据
     */
    final void loadRentList() {
        // With no signed-in user, hides the list and the refresh control, shows the not-logged-in
        // background, and sends no request.
        String userId = app.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            swipyRefreshLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.not_login_bg);
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        // Each request asks for a fixed page of 20 entries.
        params.put("page.size", String.valueOf(20));
        String url = UrlBuilder.getUrl("/api/v1/rent/mylist", params);
        Logger.d("MyRentActivity", url);
        // Shown before the request so it covers the whole round trip. Results arrive in
        // RentLoadListener or RentLoadErrorListener.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new RentLoadListener(this), new RentLoadErrorListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same page name as onPageStart so the visit is counted as one pair.
        MobclickAgent.onPageEnd("MyRentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyRentActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

}
