/*
 * A paged load and three charter actions all go through RequestHelper, with listener objects built
 * around this activity. onCreate reads rentId and charterId from the intent, sets the title, and
 * creates the adapter over the shared charters list. It then attaches the refresh and item
 * listeners and calls loadDetail. Every request opens the shared progress dialog before it is
 * sent. The adapter picks each row's buttons from that charter's status.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.CharterItem;
import com.dalrorix.rent.model.MyRentDetailResponse;
import com.dalrorix.rent.ui.view.CircularImage;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One of my listings and the charters made on it, page by page. Each charter row offers the
 * actions its status allows: accept or refuse (acceptCharter/rejectCharter), cancel
 * (cancelCharter), or the album.
 */
public class MyRentDetailActivity extends BaseActivity {

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;
	@Bind(R.id.title_bar_center)
	TextView titleCenter;
	@Bind(R.id.my_rent_detail_list)
	ListView mListView;
	@Bind(R.id.swipe_refresh)
	SwipyRefreshLayout swipyRefreshLayout;

	/**
	 * Shared with the adapter; the load listener appends each page to it.
	 */
	List<CharterItem> charters = new ArrayList<CharterItem>();
	MyRentDetailActivity.MyRentDetailListAdapter adapter;
	MyRentDetailResponse detailResponse;

	/**
	 * Starts at 1 and is sent as the page parameter. This class never changes it; only the
	 * listeners it hands itself to could.
	 */
	int page = 1;
	/**
	 * Taken from the rentId extra; if the extra is absent this is null and is still put into the
	 * request parameters, since HashMap accepts null values.
	 */
	String rentId;
	/**
	 * Set when opened from a system message: that charter's row shows the red point until its
	 * booker is opened.
	 */
	String charterId;

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_rent_detail);
		RentApp.getInstance().addActivity(this);

		// Either extra may be missing. charterId then stays null and no row shows the red point,
		// because getCharterId().equals(null) is false.
		rentId = getIntent().getStringExtra("rentId");
		charterId = getIntent().getStringExtra("charterId");

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.arrow_back);
		titleCenter.setText("出租详情");
		titleCenter.setVisibility(View.VISIBLE);

		// The adapter keeps the activity, not a copy of the list, so it always reads the current
		// charters.
		adapter = new MyRentDetailActivity.MyRentDetailListAdapter(this);
		swipyRefreshLayout.setOnRefreshListener(new RentDetailRefreshListener(this));
		mListView.setOnItemClickListener(new RentDetailItemClickListener(this));

		// The first page is requested before the adapter is set on the list; the order works
		// because the adapter reads charters by reference.
		loadDetail();
		mListView.setAdapter(adapter);
	}

	/**
	 * Loads page `page` of the listing's charters; RentDetailLoadListener appends them.
	 */
	final void loadDetail() {
		// The four common parameters (platform, version, device id and logged-in user) are built
		// the same way in sendCharterAction.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", RentApp.getInstance().getLoginUserId());
		params.put("rentId", rentId);
		params.put("page", String.valueOf(page));
		// Page size is fixed at 20; on the first call the map holds page "1" and page.size "20".
		params.put("page.size", String.valueOf(20));
		String url = UrlBuilder.getUrl("/api/v1/rent/detail", params);
		Logger.d("MyRentDetailActivity", url);

		// Shown before the request is sent, so the listeners passed with it are the place where it
		// gets closed.
		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null,
				new RentDetailLoadListener(this),
				new RentDetailLoadErrorListener(this));
	}

	/**
	 * Accepts the charter.
	 */
	final void acceptCharter(String charterId) {
		sendCharterAction("/api/v1/charter/accept", charterId,
				new RentDetailAcceptListener(this), new RentDetailAcceptErrorListener(this));
	}

	/**
	 * Refuses the charter.
	 */
	final void rejectCharter(String charterId) {
		sendCharterAction("/api/v1/charter/refuse", charterId,
				new RentDetailRejectListener(this), new RentDetailRejectErrorListener(this));
	}

	/**
	 * Cancels the charter.
	 */
	final void cancelCharter(String charterId) {
		// Unlike accept and reject, cancel failures go to the general RentDetailErrorListener
		// rather than a listener made for this action.
		sendCharterAction("/api/v1/charter/cancel", charterId,
				new RentDetailCancelListener(this), new RentDetailErrorListener(this));
	}

	/**
	 * Shared path for the three charter actions: they differ only in the API path and the listener
	 * pair, and all send the same common parameters plus the charter id.
	 */
	private void sendCharterAction(String path, String charterId,
			com.android.volley.Response.Listener<org.json.JSONObject> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", RentApp.getInstance().getLoginUserId());
		// Only the charter id names the target; rentId and page are not sent with an action.
		params.put("charterId", charterId);
		String url = UrlBuilder.getUrl(path, params);
		Logger.d("MyRentDetailActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null, listener, errorListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page end is reported before MobclickAgent.onPause; onResume starts the page in the
		// reverse order, so each page span sits inside the session calls.
		MobclickAgent.onPageEnd("MyRentDetailActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MyRentDetailActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * List adapter over the activity's charters. The item id is the position.
	 */
	static class MyRentDetailListAdapter extends BaseAdapter {

		/**
		 * Created once from the activity and reused for every row inflated by getView.
		 */
		private LayoutInflater inflater;
		final MyRentDetailActivity activity;

		public MyRentDetailListAdapter(MyRentDetailActivity activity) {
			this.activity = activity;
			inflater = LayoutInflater.from(activity);
		}

		@Override
		public int getCount() {
			return activity.charters.size();
		}

		@Override
		public Object getItem(int position) {
			return activity.charters.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is simply the index, so it changes whenever rows are added ahead of it and
			// cannot identify a charter over time.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder holder;
			// Rows are recycled: a new row is inflated and given a holder only when the list has
			// none to reuse, and otherwise the holder comes from the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.listitem_my_rent_detail, null);
				holder = new MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder(this, convertView);
				convertView.setTag(holder);
			} else {
				holder = (MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder) convertView.getTag();
			}
			// The charter is read by position from the live list, so this position must be in
			// range when getView runs.
			CharterItem charter = activity.charters.get(position);

			// The default image is set first, so a recycled row does not keep showing the previous
			// user's picture while the new one loads.
			holder.headView.setImageResource(R.drawable.head_image_default);
			// An empty URL skips loading and keeps the default; for example, a user with
			// headSculpture "" shows head_image_default.
			if (!"".equals(charter.getUser().getHeadSculpture())) {
				ImageLoader.getInstance().displayImage(charter.getUser().getHeadSculpture(), holder.headView);
			}
			holder.nameTv.setText(charter.getUser().getUserName());
			// If the opening intent named charter "c1", only the row whose charter id equals "c1"
			// shows the red point; all others hide it with GONE.
			holder.redPointIv.setVisibility(charter.getCharterId().equals(activity.charterId) ? View.VISIBLE : View.GONE);
			// A new listener is made on every getView call, so it always carries the row's current
			// position and holder.
			holder.layout.setOnClickListener(new RentDetailUserClickListener(this, holder, position));

			// 包租状态（1等待同意、2已同意、3已拒绝、4已取消、5已付款、6已完成）
			switch (charter.getCharterStatus()) {
			case "1":
				holder.charterStatusTv.setText("等待您同意");
				holder.leftBtn.setVisibility(View.VISIBLE);
				holder.leftBtn.setText("拒绝");
				holder.leftBtn.setOnClickListener(new RentDetailRejectClickListener(this, position));
				holder.rightBtn.setVisibility(View.VISIBLE);
				holder.rightBtn.setText("接受");
				holder.rightBtn.setOnClickListener(new RentDetailAcceptClickListener(this, position));
				break;
			// Accepted charters offer only cancel; the left button is hidden so that a reused row
			// from status "1" does not keep its refuse button.
			case "2":
				holder.charterStatusTv.setText("已同意");
				holder.leftBtn.setVisibility(View.GONE);
				holder.rightBtn.setVisibility(View.VISIBLE);
				holder.rightBtn.setText("取消");
				holder.rightBtn.setOnClickListener(new RentDetailCancelClickListener(this, position));
				break;
			case "3":
				// Refused and cancelled charters show only their status; both buttons are hidden.
				holder.charterStatusTv.setText("已拒绝");
				holder.leftBtn.setVisibility(View.GONE);
				holder.rightBtn.setVisibility(View.GONE);
				break;
			case "4":
				holder.charterStatusTv.setText("已取消");
				holder.leftBtn.setVisibility(View.GONE);
				holder.rightBtn.setVisibility(View.GONE);
				break;
			case "5":
				holder.charterStatusTv.setText("已付款");
				holder.leftBtn.setVisibility(View.GONE);
				holder.rightBtn.setVisibility(View.VISIBLE);
				holder.rightBtn.setText("相册");
				// Statuses "5" and "6" show the same label on the right button, but each attaches
				// its own album listener.
				holder.rightBtn.setOnClickListener(new RentDetailPaidAlbumClickListener(this, position));
				break;
			case "6":
				holder.charterStatusTv.setText("已完成");
				holder.leftBtn.setVisibility(View.GONE);
				holder.rightBtn.setVisibility(View.VISIBLE);
				holder.rightBtn.setText("相册");
				holder.rightBtn.setOnClickListener(new RentDetailCompletedAlbumClickListener(this, position));
				break;
			default:
				break;
			}
			return convertView;
		}

		/**
		 * One charter row's views, kept in the row's tag.
		 */
		static class ViewHolder {
			@Bind(R.id.head_view)
			CircularImage headView;
			@Bind(R.id.name)
			TextView nameTv;
			@Bind(R.id.red_point)
			ImageView redPointIv;
			@Bind(R.id.charterStatus)
			TextView charterStatusTv;
			@Bind(R.id.btn_left)
			TextView leftBtn;
			@Bind(R.id.btn_right)
			TextView rightBtn;
			@Bind(R.id.layout)
			RelativeLayout layout;
			final MyRentDetailActivity.MyRentDetailListAdapter adapter;

			/**
			 * Binding through ButterKnife happens here, so every field is set as soon as the
			 * holder exists.
			 */
			public ViewHolder(MyRentDetailActivity.MyRentDetailListAdapter adapter, View view) {
				this.adapter = adapter;
				ButterKnife.bind(this, view);
			}
		}
	}
}
