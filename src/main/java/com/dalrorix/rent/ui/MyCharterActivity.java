/*
 * Lists the logged-in user's charters and sends the charter requests behind each row's actions.
 * onCreate binds the views, registers the WeChat API, builds the adapter, sets the pull-to-refresh
 * listener and then calls loadMyCharters. Each request method builds its query from the app's
 * platform, version and device fields plus userId, shows a progress dialog, and sends the query
 * through RequestHelper with its own success and error listener pair. The adapter keeps no data of
 * its own: it reads charterList on the activity and picks each row's buttons from the item's
 * charter status.
 */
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
import com.dalrorix.rent.util.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.android.volley.RequestQueue;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.widget.RelativeLayout;
import butterknife.ButterKnife;
import com.dalrorix.rent.ui.view.CircularImage;

public class MyCharterActivity extends BaseActivity {

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;
	@Bind(R.id.title_bar_center)
	TextView titleCenter;

	@Bind(R.id.my_charter_list)
	ListView mListView;
	@Bind(R.id.swipe_refresh)
	SwipyRefreshLayout swipyRefreshLayout;
	@Bind(R.id.root)
	LinearLayout rootLayout;

	/**
	 * Shared with the adapter, which reads it directly for its count, items and row content; it
	 * starts empty, so no rows appear until it is filled.
	 */
	List<RentItem> charterList = new ArrayList<RentItem>();
	MyCharterActivity.MyCharterListAdapter listAdapter;

	int page = 1;
	MyCharterResponse charterResponse;
	private RentApp app;

	/**
	 * Created during field initialisation with this activity as context and no app id; the id is
	 * supplied later by registerApp in onCreate.
	 */
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);

	PayReq payReq;

	/**
	 * With no logged-in user, no request is sent: the list and refresh views are hidden and the
	 * root layout shows a default image. Otherwise it asks for one page of charters at a fixed 20
	 * per page (for example page 1 with page.size 20) and passes MyCharterListListener as the
	 * success listener.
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
	 * Sends a cancel request for one charter. Unlike loadMyCharters, it does not check the login
	 * first, so an empty userId is passed to UrlBuilder as is.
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

	/**
	 * Builds the same query as cancelCharter but sends it to the finish path with its own listener
	 * pair; charterId is passed through from the caller unchanged.
	 */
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
	 * Requests WeChat pay data for one charter on the wxpay path, using the same parameters as
	 * cancelCharter and finishCharter.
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

	/**
	 * Bound to the title's left view through the generated binder, so tapping that view closes
	 * this activity.
	 */
	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_charter);

		// app must be set before loadMyCharters runs below, because that method reads the login
		// user id from it.
		RentApp.getInstance().addActivity(this);
		app = RentApp.getInstance();

		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("我的包租");
		titleCenter.setVisibility(View.VISIBLE);

		// The adapter reaches charterList through this activity, so it sees changes to the list
		// without copying it.
		listAdapter = new MyCharterActivity.MyCharterListAdapter(this);
		// The refresh listener is set before the first load; loadMyCharters comes last because it
		// needs app and the bound views.
		swipyRefreshLayout
				.setOnRefreshListener(new MyCharterRefreshListener(this));
		loadMyCharters();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end and pause here pair with page start and resume in onResume for analytics
		// timing.
		MobclickAgent.onPageEnd("MyCharterActivity");
		MobclickAgent.onPause(this);// 统计时长
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MyCharterActivity");
		MobclickAgent.onResume(this);// 统计时长
	}

	static class MyCharterListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private RequestQueue requestQueue;
	final MyCharterActivity activity;

	public MyCharterListAdapter(MyCharterActivity activity) {
	  this.activity = activity;
		requestQueue = VolleyManager.getInstance(activity).getJsonRequestQueue();
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return activity.charterList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.charterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyCharterActivity.MyCharterListAdapter.ViewHolder holder;
		// A holder is inflated and bound only for new rows; recycled rows reuse the holder stored
		// as the view's tag, so every field set below must be reset for each position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_my_charter, null);
			holder = new MyCharterActivity.MyCharterListAdapter.ViewHolder(this,convertView);
			convertView.setTag(holder);
		} else {
			holder = (MyCharterActivity.MyCharterListAdapter.ViewHolder) convertView.getTag();
		}
		// The image is reset to the default first so a recycled row never shows the previous
		// item's picture. An empty string keeps the default, while any other value, including
		// null, goes to ImageLoader.
		holder.headView.setImageResource(R.drawable.head_image_default);
		if ("".equals(activity.charterList.get(position).getHeadSculpture())) {
			holder.headView.setImageResource(R.drawable.head_image_default);
		} else {
			ImageLoader.getInstance().displayImage(
					activity.charterList.get(position).getHeadSculpture(),
					holder.headView);

		}
		holder.nameTv.setText(activity.charterList.get(position).getUserName());
		holder.coordinateTv.setText(activity.charterList.get(position)
				.getCoordinate());
		holder.rentRangeValueTv.setText(activity.charterList.get(position)
				.getRentRange());
		holder.scheduleValueTv.setText(activity.charterList.get(position)
				.getSchedule());
		// Unit "1" formats the price with the hourly string and "2" with the daily string; any
		// other unit leaves the text from the row's previous item.
		if ("1".equals(activity.charterList.get(position).getUnit())) {
			holder.priceValueTv.setText(activity.getString(R.string.price_unit_hour,
					activity.charterList.get(position).getPrice()));
		} else if ("2".equals(activity.charterList.get(position).getUnit())) {
			holder.priceValueTv.setText(activity.getString(R.string.price_unit_day,
					activity.charterList.get(position).getPrice()));
		}

		// A new listener is created on each bind and carries the current position, so a recycled
		// row never acts on its old item.
		holder.layout.setOnClickListener(new MyCharterItemClickListener(
				this, position));

		// 包租状态（1等待对方同意、2对方已同意、3对方已拒绝、4已取消、5已付款、6已完成）
		String status = activity.charterList.get(position).getCharterStatus();
		// Switching on a String throws NullPointerException if the status is null. Each case sets
		// button visibility because the row may be recycled, while the default case leaves the
		// status text and buttons as they were.
		switch (status) {
		case "1": // 等待对方同意
			holder.charterStatusTv.setText("等待对方同意");
			holder.leftBtn.setVisibility(View.GONE);
			holder.rightBtn.setVisibility(View.VISIBLE);
			holder.rightBtn
					.setBackgroundResource(R.drawable.bg_orange_border);
			holder.rightBtn.setText("取消");
			holder.rightBtn.setOnClickListener(new MyCharterOrderClickListener(
					this, position));
			break;
		// Status 2 offers two actions, pay on the left and cancel on the right, each with its own
		// listener for this position.
		case "2": // 对方已同意
			holder.charterStatusTv.setText("对方已同意");
			holder.leftBtn.setVisibility(View.VISIBLE);
			holder.leftBtn.setText("付款");
			holder.rightBtn.setVisibility(View.VISIBLE);
			holder.rightBtn.setText("取消");
			holder.leftBtn.setOnClickListener(new CharterPayClickListener(
					this, position));
			holder.rightBtn
					.setOnClickListener(new CharterCancelClickListener(
							this, position));
			break;
		case "3": // 对方已拒绝
			holder.charterStatusTv.setText("对方已拒绝");
			holder.leftBtn.setVisibility(View.GONE);
			holder.rightBtn.setVisibility(View.GONE);
			break;
		case "4": // 已取消
			holder.charterStatusTv.setText("已取消");
			holder.leftBtn.setVisibility(View.GONE);
			holder.rightBtn.setVisibility(View.GONE);
			break;
		case "5": // 已付款
			holder.charterStatusTv.setText("已付款");
			holder.leftBtn.setVisibility(View.VISIBLE);
			holder.leftBtn.setText("相册");
			holder.rightBtn.setVisibility(View.VISIBLE);
			holder.rightBtn.setText("完成");
			holder.rightBtn
					.setBackgroundResource(R.drawable.bg_blue_border);
			holder.leftBtn
					.setOnClickListener(new CharterPhotoAlbumClickListener(
							this, position));
			holder.rightBtn.setOnClickListener(new CharterFinishClickListener(
					this, position));
			break;
		case "6": // 已完成
			holder.charterStatusTv.setText("已完成");
			holder.leftBtn.setVisibility(View.GONE);
			holder.rightBtn.setVisibility(View.VISIBLE);
			holder.rightBtn.setText("相册");
			holder.rightBtn
					.setBackgroundResource(R.drawable.bg_blue_border);
			holder.rightBtn
					.setOnClickListener(new CharterCompletedAlbumClickListener(
							this, position));
			break;
		default:
			break;
		}

		return convertView;
	}

		static class ViewHolder {
			@Bind(R.id.head_view)
			CircularImage headView;
			@Bind(R.id.name)
			TextView nameTv;
			@Bind(R.id.coordinate)
			TextView coordinateTv;
			@Bind(R.id.price_value)
			TextView priceValueTv;
			@Bind(R.id.schedule_value)
			TextView scheduleValueTv;
			@Bind(R.id.rent_range_value)
			TextView rentRangeValueTv;
			@Bind(R.id.charterStatus)
			TextView charterStatusTv;
			@Bind(R.id.btn_left)
			TextView leftBtn;
			@Bind(R.id.btn_right)
			TextView rightBtn;
			@Bind(R.id.layout)
			RelativeLayout layout;
			final MyCharterActivity.MyCharterListAdapter adapter;

			public ViewHolder(
					MyCharterActivity.MyCharterListAdapter adapter, View v) {
				this.adapter = adapter;
				ButterKnife.bind(this, v);
			}

		}
	}
}
