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
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.MyCharterResponse;
import com.dalrorix.rent.model.RentItem;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen listing the logged-in user's charters. Each charter can be cancelled, finished or paid
 * for through the charter API.
 */
public class MyCharterActivity extends BaseActivity {

	@Bind(R.id.title_left)
	ImageView titleLeft;
	@Bind(R.id.title_center)
	TextView titleCenter;

	@Bind(R.id.rent_my_list)
	ListView mListView;
	@Bind(R.id.refresh_my_list)
	SwipyRefreshLayout swipyRefreshLayout;
	@Bind(R.id.my_charter_root_layout)
	LinearLayout rootLayout;

	/**
	 * Shared with the adapter, which reads this list directly for its count and for every row.
	 */
	List<RentItem> charterList = new ArrayList<RentItem>();
	MyCharterActivity$MyCharterListAdapter listAdapter;

	/**
	 * Page number sent with each list request. It starts at 1, and every request asks for 20
	 * items.
	 */
	int page = 1;
	MyCharterResponse charterResponse;
	private RentApp app;

	/**
	 * Created with this activity as context and registered in onCreate, before any list action can
	 * start a payment.
	 */
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);

	PayReq payReq;

	/**
	 * With no logged-in user, no request is sent: the refresh and list views are hidden and the
	 * root shows the default image instead.
	 */
	final void loadMyCharters() {
		String userId = app.getLoginUserId();
		if (TextUtils.isEmpty(userId)) {
			swipyRefreshLayout.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
			rootLayout.setBackgroundResource(R.drawable.head_image_default);
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", RentApp.getInstance().osName);
			params.put("ver", RentApp.getInstance().versionName);
			params.put("deviceid", RentApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("page", String.valueOf(page));
			params.put("page.size", String.valueOf(20));
			String listUrl = UrlBuilder.getUrl("/api/v1/charter/mylist", params);

			Logger.d("MyCharterActivity", listUrl);

			showProgressDialog();
			RequestHelper.sendJsonObjectRequest(this, listUrl, null,
					new MyCharterListListener(this),
					new MyCharterListErrorListener(this));
		}

	}

	/**
	 * Call only when a user is logged in. Unlike loadMyCharters, this method does not check for an
	 * empty user id.
	 */
	final void cancelCharter(String charterId) {
		String userId = app.getLoginUserId();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		params.put("charterId", charterId);
		String url = UrlBuilder.getUrl("/api/v1/charter/cancel", params);

		Logger.d("MyCharterActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null,
				new MyCharterCancelListener(this),
				new MyCharterCancelErrorListener(this));
	}

	final void finishCharter(String charterId) {
		String userId = app.getLoginUserId();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		params.put("charterId", charterId);
		String url = UrlBuilder.getUrl("/api/v1/charter/finish", params);

		Logger.d("MyCharterActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null,
				new MyCharterConfirmListener(this),
				new MyCharterConfirmErrorListener(this));
	}

	/**
	 * Asks the server for WeChat pay data for this charter. The reply is handled by
	 * MyCharterPayListener.
	 */
	final void payCharter(String charterId) {
		String userId = app.getLoginUserId();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		params.put("charterId", charterId);
		String url = UrlBuilder.getUrl("/api/v1/charter/wxpay", params);

		Logger.d("MyCharterActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null,
				new MyCharterPayListener(this),
				new MyCharterPayErrorListener(this));
	}

	@OnClick(R.id.title_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_charter_list);

		RentApp.getInstance().addActivity(this);
		// Must be set before loadMyCharters, which reads the login user from it.
		app = RentApp.getInstance();

		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("我的包租");
		titleCenter.setVisibility(View.VISIBLE);

		// Built before the first load starts.
		listAdapter = new MyCharterActivity$MyCharterListAdapter(this);
		swipyRefreshLayout
				.setOnRefreshListener(new MyCharterRefreshListener(this));
		loadMyCharters();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the start and resume calls in onResume, so usage time is counted only while
		// this screen is shown.
		MobclickAgent.onPageEnd("MyCharterActivity");
		MobclickAgent.onPause(this);// 统计时长
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MyCharterActivity");
		MobclickAgent.onResume(this);// 统计时长
	}
}
