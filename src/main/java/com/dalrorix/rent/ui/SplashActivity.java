/*
 * Startup screen that reads the installed package info and saved first-run preferences, then asks
 * the server for the logged-in user's profile. onCreate sets up analytics, fills packageInfo,
 * reads savedVersionCode and firstIn from the "first_pref" store, and ends by calling
 * loadUserInfo, whose response and error listeners both receive this activity. The public handler
 * is built with this activity and is cleared in onDestroy.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.HashMap;

public class SplashActivity extends Activity {
	private boolean firstIn = false;
	
	int savedVersionCode;
	
	private PackageInfo packageInfo;
	
	public Handler handler = new SplashHandler(this);
	
	/**
	 * Sends four params: platform, version name and device id from the app instance, plus the
	 * login user id, which is put in as is with no empty check.
	 */
	private void loadUserInfo() {
		String userId = RentApp.getInstance().getLoginUserId();
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		
		String url = UrlBuilder.getUrl("/api/v1/user/info", params);

		Logger.d("SplashActivity", url);
		RequestHelper.sendJsonObjectRequest(
				this, url,  null,
				new SplashProfileResponseListener(this), new SplashErrorListener(this));
	}
	
	/**
	 * Reads packageInfo, so it only has a value to give once onCreate has filled that field.
	 */
	public int getVersionCode() {
		return packageInfo.versionCode;
	}
	
	public String getVersionName() {
		return packageInfo.versionName;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		MobclickAgent.updateOnlineConfig(this);
		
		// With automatic activity duration tracking off, page timing comes from the onPageStart
		// and onPageEnd calls in onResume and onPause.
		MobclickAgent.openActivityDurationTrack(false);

		// Flags 0 asks for the basic package info, which carries versionCode and versionName; if
		// the lookup fails, packageInfo stays null.
		try {
			packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
	 	} catch (PackageManager.NameNotFoundException e) {
	 		e.printStackTrace();
	 	}

		SharedPreferences prefs = getSharedPreferences("first_pref", Context.MODE_PRIVATE);
		// A missing version code reads as 0 and a missing isFirstIn reads as true, so a fresh
		// install counts as a first run.
		savedVersionCode = prefs.getInt("version_code", 0);

		firstIn = prefs.getBoolean("isFirstIn", true);
		
		loadUserInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash drops the pending jump to the next screen.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(SplashActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(SplashActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
	}

}
