/*
 * Collects the logged-in user's profile and sends it to the update endpoint. Text comes from the
 * bound EditTexts, while gender is picked in GenderChooseListActivity with request code 100 and
 * stored from onActivityResult. next() runs submitUserInfo, which needs every value non-empty,
 * form-encodes the free-text values as UTF-8 and checks the phone format. Only then does it show
 * the progress dialog and send the request, and each failed check shows a toast instead.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 信息设置
 */
public class UserInfoSetActivity extends BaseActivity {

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;
	@Bind(R.id.title_bar_center)
	TextView titleCenter;
	@Bind(R.id.user_info_set_name)
	EditText nameEt;
	@Bind(R.id.user_info_set_gender_tv)
	TextView genderTv;
	@Bind(R.id.user_info_set_gender_layout)
	RelativeLayout genderLayout;
	@Bind(R.id.user_info_set_age)
	EditText ageEt;
	@Bind(R.id.user_info_set_profession)
	EditText professionEt;
	@Bind(R.id.user_info_set_coordinate)
	EditText coordinateEt;
	@Bind(R.id.user_info_set_wxId)
	EditText wxIdEt;
	@Bind(R.id.user_info_set_phone)
	EditText phoneEt;
	@Bind(R.id.user_info_set_desc)
	EditText descEt;

	/**
	 * Holds the code returned by the gender picker, and onActivityResult shows labels for "1" and
	 * "2". It is null until a choice is made, and null fails the submit check.
	 */
	private String gender;

	/**
	 * 提交用户信息
	 */
	private void submitUserInfo() {
		String userId = RentApp.getInstance().getLoginUserId();
		String nameStr = nameEt.getText().toString();
		String ageStr = ageEt.getText().toString();
		String professionStr = professionEt.getText().toString();
		String coordinateStr = coordinateEt.getText().toString();
		String wxIdStr = wxIdEt.getText().toString();
		String phoneStr = phoneEt.getText().toString();
		String descStr = descEt.getText().toString();

		// Every condition must hold. An untouched gender row leaves gender null, which
		// TextUtils.isEmpty treats as empty, while text made only of spaces has length above zero
		// and counts as filled.
		if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(ageStr)
				&& !TextUtils.isEmpty(professionStr)
				&& !TextUtils.isEmpty(coordinateStr) && !TextUtils.isEmpty(wxIdStr)
				&& !TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(nameStr)
				&& !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(descStr)) {
			String nameCode = "", professionCode = "", coordinateCode = "", descCode = "", wxIdCode = "";

			try {
				// URLEncoder turns a space into + and each non-ASCII character into %XX UTF-8
				// bytes, so "a b" becomes "a+b".
				nameCode = URLEncoder.encode(nameStr, "utf-8");
				professionCode = URLEncoder.encode(professionStr, "utf-8");
				coordinateCode = URLEncoder.encode(coordinateStr, "utf-8");
				descCode = URLEncoder.encode(descStr, "utf-8");
				wxIdCode = URLEncoder.encode(wxIdStr, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// The phone is checked before any network work, so a bad number only costs a toast.
			if (isMobileNO(phoneStr)) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("platform", RentApp.getInstance().osName);
				params.put("ver", RentApp.getInstance().versionName);
				params.put("deviceid", RentApp.getInstance().deviceId);
				// Name, coordinate, profession, wxId and promoteInfo are placed in their encoded form.
				params.put("userName", nameCode);
				params.put("gender", gender);
				// age and phone go in unencoded, and phone has already matched the digits-only
				// pattern.
				params.put("age", ageStr);
				params.put("coordinate", coordinateCode);
				params.put("profession", professionCode);
				params.put("wxId", wxIdCode);
				params.put("phone", phoneStr);
				params.put("promoteInfo", descCode);
				params.put("channelId", RentApp.getInstance().getChannelId());
				String url = UrlBuilder.getUrl("/api/v1/user/update", params);
				Logger.d("UserInfoSetActivity", url);
				showProgressDialog();

				RequestHelper.sendJsonObjectRequest(this, url, null,
						new UserInfoSetResponseListener(this),
						new UserInfoSetErrorListener(this));
			} else
				ToastUtils.showLong(UserInfoSetActivity.this, "请输入正确格式的手机号码");
		} else {
			ToastUtils.showLong(UserInfoSetActivity.this, "请填全个人资料");
		}
	}

	/**
	 * 判断手机号是否正确
	 */
	public static boolean isMobileNO(String mobiles) {
		// null and "" both return false before the regex runs.
		if (TextUtils.isEmpty(mobiles))
			return false;
		else
			return mobiles.matches("[1][3578]\\d{9}");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the gender picker's request code 100 is handled, and other results are ignored.
		if (resultCode == RESULT_OK && requestCode == 100) {
			gender = data.getStringExtra("gender");

			// gender is stored even when it is neither "1" nor "2"; the default case then leaves
			// genderTv unchanged.
			switch (gender) {
			case "1":
				genderTv.setText("汉纸");
				break;
			case "2":
				genderTv.setText("妹纸");
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info_set);
		RentApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("信息设置");
		titleCenter.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UserInfoSetActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserInfoSetActivity");
		MobclickAgent.onResume(this);
	}

	@OnClick(R.id.user_info_set_gender_layout)
	public void genderChoose() {
		Intent intent = new Intent();
		intent.setClass(UserInfoSetActivity.this, GenderChooseListActivity.class);
		startActivityForResult(intent, 100);
	}

	@OnClick(R.id.get_userId_layout)
	public void requestUserId() {
		// Started without asking for a result, so nothing from BindPhoneActivity flows back into
		// this form.
		Intent intent = new Intent(UserInfoSetActivity.this, BindPhoneActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@OnClick(R.id.title_bar_right)
	public void next() {
		submitUserInfo();
	}
}
