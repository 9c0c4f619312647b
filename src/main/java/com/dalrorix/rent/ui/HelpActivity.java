/*
 * Shows a paged list of help and feedback replies in an expandable list with swipe refresh.
 * onCreate caches RentApp in app, builds the adapter, installs refresh and item-click listeners
 * that are given this activity, and calls loadHelp. loadHelp sends the current page number with a
 * page size of 20. The right title-bar view opens FeedbackActivity for logged-in users, and an OK
 * result from it resets page to 1, clears items and reloads.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.CommentRecord;
import com.dalrorix.rent.model.HelpResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpActivity extends BaseActivity {

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.title_bar_right)
    public void feedback() {
        String userId = RentApp.getInstance().getLoginUserId();
        // An empty or null user id counts as not registered, so only a toast is shown and no
        // screen opens.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showLong(this, "您还不是注册用户，请先注册");
        } else {
            Intent intent = new Intent();
            intent.setClass(HelpActivity.this, FeedbackActivity.class);
            // Request code 10 is the value onActivityResult checks before reloading.
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled feedback screen or another request code leaves
        // the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                // Resetting page before clearing and loading makes the next request ask for page 1
                // again; for example, after paging to 3 the reload starts over at 1 with an empty
                // items list.
                page = 1;
                items.clear();
                loadHelp();
            }
        }
    }


    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @Bind(R.id.title_bar_right)
    TextView titleRight;

    @Bind(R.id.help_lv_replies)
    ExpandableListView mListView;


    @Bind(R.id.help_swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;


    List<CommentRecord> items = new ArrayList<>();

    List<List<CommentRecord>> groupedItems = new ArrayList<>();

    HelpListAdapter adapter;

    /**
     * 1-based page number sent as the page parameter.
     */
    int page = 1;

    private RentApp app;


    final void loadHelp() {
        // Reads app, which is set in onCreate before the first loadHelp call, so this method must
        // not run before onCreate.
        String userId = app.getLoginUserId();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("platform", RentApp.getInstance().osName);
        paramMap.put("ver", RentApp.getInstance().versionName);
        paramMap.put("deviceid", RentApp.getInstance().deviceId);
        paramMap.put("userId", userId);
        paramMap.put("page", String.valueOf(page));
        paramMap.put("page.size", String.valueOf(20));
        String url = UrlBuilder.getUrl("/api/v1/feedback", paramMap);
        Logger.d("HelpActivity", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new HelpSuccessListener(this), new HelpErrorListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        app = RentApp.getInstance();
        RentApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_bg_selector);

        adapter = new HelpListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new HelpRefreshListener(this));
        mListView.setOnItemClickListener(new HelpItemClickListener(this));

        loadHelp();
    }


    HelpResponse helpResponse;


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HelpActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HelpActivity");
        MobclickAgent.onResume(this);
    }


}
