package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.RentOthersResponse;
import com.dalrorix.rent.model.RentProfileRecord;
import com.dalrorix.rent.ui.popup.FilterItem;
import com.dalrorix.rent.ui.popup.PopupMenu;
import com.dalrorix.rent.util.DialogBuilder;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广场（租约列表）
 */
public class RentOthersFragment extends LazyFragment {

    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    ImageView titleRight;
    @Bind(R.id.lv)
    ListView mListView;
    @Bind(R.id.swipy_refresh_layout)
    SwipyRefreshLayout swipyRefreshLayout;

    @Bind(R.id.title_left)
    TextView provinceTv;

    RentOthersResponse response;
    /**
     * The adapter reads this list directly on every call. It is cleared before a region change
     * reloads it, so records from two regions are not mixed.
     */
    List<RentProfileRecord> items = new ArrayList<RentProfileRecord>();
    RentOthersFragment$RentOthersListAdapter listAdapter;

    /**
     * Page number sent with each list request; it starts at 1.
     */
    int page = 1;
    String gender = "";

    RentApp app;

    /**
     * Resolved once, when the class loads. imageDirectory ends with a separator, so a file name
     * can be appended directly, e.g. <external>/rent/images/name.jpg.
     */
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
    public static final String imageDirectory = externalStorageDir + File.separator + "rent" + File.separator+"images"+ File.separator;

    private PopupMenu filterPopup;
    String shareTitle = "";
    String shareText = "";
    String shareImageUrl = "";
    String shareUrl = "";

    private String regionId = "";

    /**
     * Becomes true only after views are bound and the adapter exists in onCreateView, so loadData
     * can tell whether the views are ready.
     */
    private boolean viewReady;

    /**
     * Adding order fixes each choice's position in the popup (0, 1, 2). filterPopup must already
     * exist when this runs.
     */
    private void initPopupMenu(){
        filterPopup.addAction(new FilterItem(getActivity(), "不限"));
        filterPopup.addAction(new FilterItem(getActivity(), "汉纸"));
        filterPopup.addAction(new FilterItem(getActivity(), "妹纸"));
        filterPopup.setItemOnClickListener(new FilterItemClickListener(this));
    }

    /**
     * 加载指定页、指定地区和性别的广场数据
     */
    final void loadCharterList(){
        // app is assigned in onCreateView; calling this earlier throws a NullPointerException.
        String userId = app.getCurrentUserId();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("regionId", regionId);
        params.put("gender", gender);
        params.put("page", String.valueOf(page));
        // Each request asks for at most 20 records.
        params.put("page.size", String.valueOf(20));
        String url = UrlBuilder.getUrl("/api/v1/charter/list", params);
        Logger.debug("RentOthersFragment", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(getActivity(), url, null, new RentOthersResponseListener(this), new RentOthersErrorListener(this));
    }

    /**
     * Uses the share* fields as they are at call time, so set them before calling. Closes the
     * progress dialog after the share UI opens.
     */
    final void share(){
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(shareTitle);
        oks.setTitleUrl(shareUrl);
        oks.setText(shareText);
        oks.setDialogMode();
        oks.setUrl(shareUrl);
        oks.setSite("来租我吧");
        oks.setSiteUrl(shareUrl);
        oks.setImageUrl(shareImageUrl);
        // 启动分享GUI
        oks.show(getActivity());
        dismissProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.others_lv_layout, container, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, view);
        // 获得app对象
        app = RentApp.getInstance();

        titleCenter.setText("广场");
        titleCenter.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.drawable.sex);

        // The popup has to exist before initPopupMenu adds its items.
        filterPopup = new PopupMenu(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupMenu();

        // The adapter reads items from this fragment; it is attached to mListView in
        // onActivityResult.
        listAdapter = new RentOthersFragment$RentOthersListAdapter(this);
        swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshListener(this));

        // Set before loadData so its check sees the views as ready.
        viewReady = true;
        loadData();
        // 查询租约列表
        loadCharterList();
        return view;
    }

    @Override
    protected void loadData() {
        if(viewReady && !userVisible) {
        }
    }


    public static RentOthersFragment newInstance() {
        RentOthersFragment fragment = new RentOthersFragment();
        return fragment;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page name must match the one passed to onPageStart in onResume so the two calls pair up.
        MobclickAgent.onPageEnd("RentOthersFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RentOthersFragment");
    }


    @OnClick(R.id.province_layout)
    public void province(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), CityListActivity.class);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.title_right)
    public void showPop(View view){
        filterPopup.show(view);
    }

    /**
     * 未注册用户提示框
     */
    public void showAlertDialog() {
        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.setMessage("您还不是注册用户，请先注册");
        // Button labels are swapped relative to their roles: the positive button cancels, and the
        // negative button starts registration.
        builder.setPositiveButton("取消", new DismissDialogListener(this));
        builder.setNegativeButton("立即注册", new GoToUserInfoSetListener(this));
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the region unchanged. On RESULT_OK,
        // data is read without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // 地区选择回调
            regionId = data.getStringExtra("provinceCode");
            String provinceName = data.getStringExtra("provinceName");
            provinceTv.setText(provinceName);
            // Old rows are dropped before the new region's list is requested.
            items.clear();
            // 查询租约列表
            loadCharterList();
            mListView.setAdapter(listAdapter);

        }
    }
}
