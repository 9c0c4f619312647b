/*
 * Shows another user's profile. onCreate reads the user id and six charter values from the
 * launching Intent. loadUserInfo then requests the user info endpoint with device fields and that
 * id. CharterUserInfoResponseListener gets the reply together with an ImageLoader built here, and
 * CharterUserInfoErrorListener handles failures. MobclickAgent page timing covers the time between
 * onResume and onPause.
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
 * 雇主信息
 */
public class CharterUserInfoActivity extends BaseActivity {

	private RentApp app;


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

	@Bind(R.id.rent_range)
	TextView rentRangeTv;
	@Bind(R.id.price)
	TextView priceTv;
	@Bind(R.id.schedule)
	TextView scheduleTv;
	@Bind(R.id.cipher)
	TextView cipherTv;


	/**
	 * These values are copied from Intent extras in onCreate, and an absent extra leaves its field
	 * null; none of them is sent in the request.
	 */
	String range;
	String schedule;
	String cipher;
	String price;
	String type;
	String charterStatus;

	private String userId;

	ProfileDetailResponse profile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charter_user_info);
		RentApp.getInstance().addActivity(this);
		app = RentApp.getInstance();

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.ic_back_white);
		titleCenter.setText("TA的信息");
		titleCenter.setVisibility(View.VISIBLE);

		// userId is the only extra sent to the server, and a missing one puts a null userId into
		// the args map.
		userId = getIntent().getStringExtra("userId");
		range = getIntent().getStringExtra("range");
		schedule = getIntent().getStringExtra("schedule");
		cipher = getIntent().getStringExtra("cipher");
		price = getIntent().getStringExtra("price");
		type = getIntent().getStringExtra("type");
		charterStatus = getIntent().getStringExtra("charterStatus");

		// Runs after the views are set up and the extras are read, because the request needs
		// userId.
		loadUserInfo();

	}

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	private void loadUserInfo() {
		// The image loader passed to the response listener runs on the app's shared image queue.
		RequestQueue queue = VolleyManager.getInstance(CharterUserInfoActivity.this).getImageRequestQueue();
		// A new ImageLoader is made for each load, combining the shared image queue with a
		// CharterUserInfoImageCache built for this activity.
		ImageLoader imageLoader = new ImageLoader(queue, new CharterUserInfoImageCache(this));
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("platform", RentApp.getInstance().osName);
		args.put("ver", RentApp.getInstance().versionName);
		args.put("deviceid", RentApp.getInstance().deviceId);
		args.put("userId", userId);

		String url = UrlBuilder.getUrl("/api/v1/user/info", args);
		Logger.d("CharterUserInfoActivity", url);

		// The dialog opens before sending, and this method never hides it.
		showProgressDialog();

		// Both listeners get this activity, and the response listener also gets the ImageLoader
		// made above.
		RequestHelper.sendJsonObjectRequest(this, url, null, new CharterUserInfoResponseListener(this, imageLoader), new CharterUserInfoErrorListener(this));

	}


	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CharterUserInfoActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CharterUserInfoActivity");
		MobclickAgent.onResume(this);
	}

}
