/*
 * Binds a phone number through an SMS code in two steps. With a logged-in user, onCreate first
 * checks registration through reg/req; without one, it hides layout1 and shows layout2. getCode
 * validates the number and requests a code from reg/phone. next sends the smsid and the typed code
 * to reg/validate. Each request shows the progress dialog and passes the activity to its listener
 * classes. submitCaptcha depends on smsidResponse and codeRequested, which this class only reads.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.SmsidResponse;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity {
	@Bind(R.id.title_bar_left) ImageView titleLeft;
	@Bind(R.id.title_bar_center) TextView titleCenter;
	@Bind(R.id.bind_phone) EditText bindPhoneEt;
	@Bind(R.id.phone_verification) EditText phoneVerificationEt;
	@Bind(R.id.bind_phone_value) TextView bindPhoneValueTV;
	@Bind(R.id.get) TextView btnGet;

	@Bind(R.id.layout1) LinearLayout layout1;
	@Bind(R.id.layout2) LinearLayout layout2;

	/**
	 * This must be non-null whenever codeRequested is true, because submitCaptcha calls getSmsid()
	 * on it once that flag passes.
	 */
	SmsidResponse smsidResponse;
	BindPhoneCountDownTimer countDownTimer;
	/**
	 * This starts false, so pressing next shows "请先获取验证码！" until a code request has been recorded.
	 */
	boolean codeRequested = false;

	private void requestCaptcha() {
		String phonenumber = bindPhoneEt.getText().toString();
		// The checks run in order: an empty field shows 请输入您的手机号, a bad format shows 请输入正确的手机号码,
		// and only a valid number is sent. For example, the 10-digit "1381234567" fails the format
		// check.
		if (!TextUtils.isEmpty(phonenumber)) {
			if (isMobileNO(phonenumber)) {
				String url;
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("platform", RentApp.getInstance().osName);
				params.put("ver", RentApp.getInstance().versionName);
				params.put("deviceid", RentApp.getInstance().deviceId);
				params.put("phoneNumber", phonenumber);
				url = UrlBuilder.getUrl("/api/v1/reg/phone", params);
				Logger.d("BindPhoneActivity", url);
				showProgressDialog();
				// The number is handed to the success listener, so it gets the value the request
				// was made with even if the field is edited later.
				RequestHelper.sendJsonObjectRequest(this, url, null, new SmsCodeResponseListener(this, phonenumber), new SmsCodeErrorListener(this));
			} else {
				ToastUtils.showLong(this, "请输入正确的手机号码");
			}
		} else {
			ToastUtils.showLong(this, "请输入您的手机号");
		}
	}

	private void checkRegistration() {
		String userId = RentApp.getInstance().getLoginUserId();
		String url;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		url = UrlBuilder.getUrl("/api/v1/reg/req", params);
		Logger.d("BindPhoneActivity", url);
		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null, new BindPhoneStatusResponseListener(this), new BindPhoneStatusErrorListener(this));
	}

	private void submitCaptcha() {
		String userId = RentApp.getInstance().getLoginUserId();
		String captcha = phoneVerificationEt.getText().toString();
		// The request is sent only when a code was requested and the field has text. The else
		// branches test codeRequested first, so with both conditions failing, only the "get code
		// first" toast shows.
		if (!TextUtils.isEmpty(captcha) && codeRequested) {
			String url;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", RentApp.getInstance().osName);
			params.put("ver", RentApp.getInstance().versionName);
			params.put("deviceid", RentApp.getInstance().deviceId);
			params.put("smsid", smsidResponse.getSmsid());
			params.put("captcha", captcha);
			// userId is optional and is omitted from the request when it is null or empty.
			if (!TextUtils.isEmpty(userId)) {
				params.put("userId", userId);
			}
			url = UrlBuilder.getUrl("/api/v1/reg/validate", params);
			Logger.d("BindPhoneActivity", url);
			showProgressDialog();
			// The listener receives the same userId, which may be null or empty when no user is
			// logged in.
			RequestHelper.sendJsonObjectRequest(this, url, null, new BindPhoneUserIdResponseListener(this, userId), new BindPhoneUserIdErrorListener(this));
		} else if (!codeRequested) {
			ToastUtils.showLong(this, "请先获取验证码！");
		} else if (TextUtils.isEmpty(captcha)) {
			ToastUtils.showLong(this, "请输入验证码！");
		}
	}

	/**
	 * 验证手机格式
	 */
	public static boolean isMobileNO(String mobiles) {
		// String.matches needs the whole string to match, so exactly 11 characters are accepted.
		// For example, "13812345678" passes, "12812345678" fails on its second digit, and
		// "+8613812345678" fails on its length and prefix.
		String telRegex = "[1][3578]\\d{9}";// "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
		// The empty check also catches null, returning false before matches could be called on a
		// null string.
		if (TextUtils.isEmpty(mobiles))
			return false;
		else
			return mobiles.matches(telRegex);
	}

	@OnClick(R.id.title_bar_left) public void back() {
		finish();
	}

	@OnClick(R.id.get) public void getCode() {
		requestCaptcha();
	}

	@OnClick(R.id.btn_next) public void next() {
		submitCaptcha();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_phone);
		RentApp.getInstance().addActivity(this);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("绑定手机");

		// The else-if condition is the exact negation of this one, so exactly one branch runs.
		if (!TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
			// 先校验用户注册情况
			checkRegistration();
		} else if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
			layout1.setVisibility(View.GONE);
			layout2.setVisibility(View.VISIBLE);
		}

		// A total of 60000 ms with a 1000 ms interval gives sixty one-second ticks. The timer is
		// only created here, not started.
		countDownTimer = new BindPhoneCountDownTimer(this, 60000L, 1000L);
	}

	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BindPhoneActivity");
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BindPhoneActivity");
		MobclickAgent.onResume(this);
	}
}
