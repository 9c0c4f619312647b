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

/**
 * Lists system messages for the logged-in user, fetched a page at a time with 20 per page.
 */
public class SystemMsgActivity extends BaseActivity {
	@Bind(R.id.title_left) ImageView titleLeft;
	@Bind(R.id.title_center) TextView titleCenter;
	
	@Bind(R.id.msg_list) ListView mListView;
	@Bind(R.id.swipyrefreshlayout) SwipyRefreshLayout swipyRefreshLayout;
	@Bind(R.id.root_layout) LinearLayout rootLayout;
	
	List<SystemMsg> messages = new ArrayList<SystemMsg>();
	
	SystemMsgResponse response;
	
	SystemMsgActivity$SystemMsgAdapter adapter;
	
	/**
	 * Page number sent with each request. The first load in onCreate uses page 1.
	 */
	int page = 1;
	
	/**
	 * With a null or empty user id, no request is sent and no progress dialog is shown.
	 */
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
			// lastMsgId is always "0", so which messages come back depends only on page and
			// page.size.
			params.put("lastMsgId", "0");
			params.put("page", String.valueOf(page));
			params.put("page.size", "20");
			
			String url = UrlBuilder.getUrl("/api/v1/msg/list", params);

			Logger.debug("SystemMsgActivity", url);
			
			// The dialog goes up only on the branch that sends a request.
			showProgressDialog();
			
			RequestHelper.sendJsonObjectRequest(this, url,  null,
					new SystemMsgResponseListener(this), new SystemMsgErrorListener(this));
		}
	}
	
	@OnClick(R.id.title_left)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_message);
		
		RentApp.getInstance().addActivity(this);
				
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.back_arrow_white);
		
		titleCenter.setText("系统消息");
		titleCenter.setVisibility(View.VISIBLE);
				
		// The adapter reads this activity's messages list directly, not its own copy.
		adapter = new SystemMsgActivity$SystemMsgAdapter(this);
				
		// Listeners are attached before the first load starts.
		swipyRefreshLayout.setOnRefreshListener(new SystemMsgRefreshListener(this));
		mListView.setOnItemClickListener(new SystemMsgItemClickListener(this));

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

}
