/*
 * Shows another user's profile. onCreate reads userId and charterStatus from the launching Intent,
 * and then loadUserInfo sends one JSON request for that user while the progress dialog is shown.
 * UserInfoResponseListener and UserInfoErrorListener handle the reply, and the response listener
 * receives this activity plus an ImageLoader. The package-visible profile and charterStatus fields
 * are open to other classes in this package.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.ProfileDetailResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;
import com.dalrorix.rent.util.VolleyManager;

import java.util.HashMap;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity {

	private RentApp app;

	/**
	 * Never assigned in this class; package visibility lets other classes here set or read it.
	 */
	ProfileDetailResponse profile;
	String charterStatus;

	private String userId;
	
	@Bind(R.id.title_bar_left)
	ImageView titleLeft;
	@Bind(R.id.title_bar_center)
	TextView titleCenter;

	@Bind(R.id.network_image_view)
	NetworkImageView networkImageView;
	@Bind(R.id.promote_info)
	TextView promoteInfoTv;
	@Bind(R.id.nick_name)
	TextView nickNameTv;
	@Bind(R.id.profession)
	TextView professionTv;
	@Bind(R.id.coordinate)
	TextView coordinateTv;
	@Bind(R.id.wxId)
	TextView wxIdTv;
	@Bind(R.id.phone)
	TextView phoneTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		RentApp.getInstance().addActivity(this);

		app = RentApp.getInstance();

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("TA的信息");
		titleCenter.setVisibility(View.VISIBLE);

		// Both extras are null if the launching Intent omits them, and userId goes unchanged into
		// the request parameters.
		userId = getIntent().getStringExtra("userId");
		charterStatus = getIntent().getStringExtra("charterStatus");
				
		loadUserInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UserInfoActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserInfoActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * Builds a new image loader on the app's shared image queue on every call. The loader goes to
	 * the response listener together with this activity.
	 */
	private void loadUserInfo() {
		RequestQueue requestQueue = VolleyManager.getInstance(this).getImageRequestQueue();
		ImageLoader imageLoader = new ImageLoader(requestQueue,
				new UserInfoImageCache(this));
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		// The URL is built from the info path plus platform, version, device id and userId, and no
		// request body is sent.
		String url = UrlBuilder.getUrl("/api/v1/user/info", params);
		Logger.d("UserInfoActivity", url);
		// The dialog is shown before the request is queued, so it is already up when either
		// listener runs.
		showProgressDialog();

		RequestHelper.sendJsonObjectRequest(this, url, null,
				new UserInfoResponseListener(this, imageLoader),
				new UserInfoErrorListener(this));
	}
	
	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}
}
