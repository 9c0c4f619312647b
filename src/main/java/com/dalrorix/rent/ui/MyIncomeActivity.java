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
import com.dalrorix.rent.model.IncomeItem;
import com.dalrorix.rent.model.MyIncomeResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the signed-in user's income entries under a totals header. The title's right button sends
 * a withdrawal request.
 */
public class MyIncomeActivity extends BaseActivity {

    /**
     * Bound fields must not be private, because the view binder assigns them directly.
     */
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.swipy_refresh_layout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.income_list)
    ListView mListView;
    @Bind(R.id.root_layout)
    LinearLayout rootLayout;

    List<IncomeItem> incomeList = new ArrayList<>();
    MyIncomeActivity$MyIncomeListAdapter adapter;

    TextView totalIncomeTv;
    TextView withdrawnTv;
    TextView pendingTv;
    TextView availableTv;
    MyIncomeResponse incomeResponse;
    private View headerView;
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
        setContentView(R.layout.activity_income);
        RentApp.getInstance().addActivity(this);
        app = RentApp.getInstance();

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.arrow_back);

        // Inflated with no parent so it can be handed to the list as a header. On older platform
        // versions, headers must be added before an adapter is attached.
        headerView = getLayoutInflater().inflate(R.layout.income_header, null);
        mListView.addHeaderView(headerView);

        totalIncomeTv = (TextView) headerView.findViewById(R.id.total_income_value_tv);
        withdrawnTv = (TextView) headerView.findViewById(R.id.withdrawn_value_tv);
        pendingTv = (TextView) headerView.findViewById(R.id.pending_value_tv);
        availableTv = (TextView) headerView.findViewById(R.id.available_value_tv);

        adapter = new MyIncomeActivity$MyIncomeListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new IncomeRefreshListener(this));

        loadIncomeList();
    }

    /*
     *  加载数据
     */
    final void loadIncomeList() {
        // With no signed-in user, hides the list, the refresh control and the withdraw button,
        // shows the not-logged-in background, and sends no request.
        String userId = app.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            swipyRefreshLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.not_login_bg);
            titleRight.setVisibility(View.GONE);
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

        String url = UrlBuilder.getUrl("/api/v1/money/income", params);
        Logger.d("MyIncomeActivity", url);
        // Shown before the request so it covers the whole round trip. Results arrive in
        // IncomeLoadListener or IncomeLoadErrorListener.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new IncomeLoadListener(this), new IncomeLoadErrorListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same page name as onPageStart so the visit is counted as one pair.
        MobclickAgent.onPageEnd("MyIncomeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyIncomeActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.title_right)
    public void pay() {
        requestWithdraw();
    }

    private void requestWithdraw() {
        // Unlike loading, this sends only the identity parameters, with no page or amount.
        String userId = app.getCurrentUserId();

        Map<String, String> params = new HashMap<String, String>();
        // 请求参数
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);

        String url = UrlBuilder.getUrl("/api/v1/money/withdraw", params);
        Logger.d("MyIncomeActivity", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new IncomePayResponseListener(this), new IncomePayErrorListener(this));
    }

}
