/*
 * Shows the logged-in user's system messages in a pull-to-refresh list under a title bar. onCreate
 * sets up the title, the adapter and the listeners, then calls loadMessages, which either swaps in
 * a not-logged-in background or sends one paged request whose response and error listeners get
 * this activity. The adapter reads the shared messages list on each call, so its rows reflect the
 * list as it stands when they are drawn. onPause and onResume report page timing to the analytics
 * agent.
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
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.SystemMsg;
import com.dalrorix.rent.model.SystemMsgResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import butterknife.ButterKnife;

public class SystemMsgActivity extends BaseActivity {
	@Bind(R.id.title_bar_left) ImageView titleLeft;
	@Bind(R.id.title_bar_center) TextView titleCenter;
	
	@Bind(R.id.system_msg_list) ListView mListView;
	@Bind(R.id.swipe_refresh) SwipyRefreshLayout swipyRefreshLayout;
	@Bind(R.id.root) LinearLayout rootLayout;
	
	/**
	 * Shared with the adapter, which reads it directly for the count, the items and the row text,
	 * rather than keeping its own copy.
	 */
	List<SystemMsg> messages = new ArrayList<SystemMsg>();
	
	SystemMsgResponse response;
	
	SystemMsgAdapter adapter;
	
	/**
	 * Page number sent with each request, starting at 1.
	 */
	int page = 1;
	
	final void loadMessages() {
		String userId = RentApp.getInstance().getLoginUserId();
		
		if (TextUtils.isEmpty(userId)) {
			// no user id: hide the list and show the placeholder background
			swipyRefreshLayout.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
			rootLayout.setBackgroundResource(R.drawable.notice_no_login_sys);
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			
			params.put("platform", RentApp.getInstance().osName);
			params.put("ver", RentApp.getInstance().versionName);
			params.put("deviceid", RentApp.getInstance().deviceId);
			params.put("userId", userId);
			// lastMsgId and the page size are constants here; only page can differ from one call
			// to the next.
			params.put("lastMsgId", "0");
			params.put("page", String.valueOf(page));
			params.put("page.size", "20");
			
			String url = UrlBuilder.getUrl("/api/v1/msg/list", params);

			Logger.d("SystemMsgActivity", url);
			
			// The progress dialog opens only on the logged-in branch, just before the request goes
			// out.
			showProgressDialog();
			
			RequestHelper.sendJsonObjectRequest(this, url,  null,
					new SystemMsgResponseListener(this), new SystemMsgErrorListener(this));
		}
	}
	
	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_msg);
		
		RentApp.getInstance().addActivity(this);
				
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.back_arrow_white);
		
		titleCenter.setText("系统消息");
		titleCenter.setVisibility(View.VISIBLE);
				
		adapter = new SystemMsgAdapter(this);
				
		swipyRefreshLayout.setOnRefreshListener(new SystemMsgRefreshListener(this));
		mListView.setOnItemClickListener(new SystemMsgItemClickListener(this));

		// Runs once at creation; the login check inside decides between the placeholder and a
		// network request.
		loadMessages();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(SystemMsgActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(SystemMsgActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
	}

	static class SystemMsgAdapter extends BaseAdapter {
			final SystemMsgActivity activity;
		
			private LayoutInflater inflater;
				
		
			/**
			 * The inflater is taken once from the activity and reused for every new row.
			 */
			public SystemMsgAdapter(SystemMsgActivity activity) {
				this.activity = activity;
				inflater = LayoutInflater.from(activity);
			}

			@Override
			public int getCount() {
				// Count and items come straight from activity.messages, so an index past its end
				// throws from List.get.
				return activity.messages.size();
			}

			@Override
			public Object getItem(int position) {
				return activity.messages.get(position);
			}

			@Override
			public long getItemId(int position) {
				// The position doubles as the id, so an item's id changes if the list above it
				// changes.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
			
				// A null convertView means there is no recycled row: a new one is inflated, bound
				// through ViewHolder and tagged, so later reuse skips the view lookups.
				if (null == convertView) {
					convertView = inflater.inflate(R.layout.listitem_system_msg, null);
					holder = new ViewHolder(this, convertView);
				
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}			
			
				holder.msg.setText(activity.messages.get(position).getMsgContent());			
			
				// The check mark shows only when the message has a non-empty about-user id; both
				// branches set visibility because a recycled row may still carry the previous
				// row's state.
				if (!TextUtils.isEmpty(activity.messages.get(position).getAboutUserId())) {
					holder.gouIv.setVisibility(View.VISIBLE);
				} else {
					holder.gouIv.setVisibility(View.GONE);
				}
			
				return convertView;
			}
		
	

		/**
		 * Keeps a row's two views after one ButterKnife.bind call on the row, plus a reference to
		 * the adapter that created it.
		 */
		static class ViewHolder {
					final SystemMsgAdapter adapter;
					@Bind(R.id.text) TextView msg;
					@Bind(R.id.gou) ImageView gouIv;
			
					public ViewHolder(SystemMsgAdapter adapter, View view) {
						this.adapter = adapter;
						ButterKnife.bind(this, view);
					}
				}// ViewHolder
	} //adapter
}
