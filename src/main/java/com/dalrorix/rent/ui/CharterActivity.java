/*
 * Lets the user pick a desire level and a pairing option for a target user and rent, then submits
 * both. onCreate copies the target ids from the RentApp singleton and replaces the agreement
 * text's URLSpans with ProtocolSpans. desire and pair each open a chooser activity for a result,
 * using request codes 100 and 101. onActivityResult stores the returned code and shows its label.
 * commitBtn checks both codes, then sends them with device fields to the charter endpoint, and
 * CharterResponseListener and CharterErrorListener handle the reply.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.MessageDialog;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.HashMap;

/**
 * 意愿选择
 */
public class CharterActivity extends BaseActivity {

	private RentApp app;

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;

	@Bind(R.id.title_bar_center)
	TextView titleCenter;

	@Bind(R.id.charter_desire_tv)
	TextView desireTv;
	@Bind(R.id.charter_pair_tv)
	TextView pairTv;
	@Bind(R.id.agreement)
	TextView promptTextView;

	/**
	 * The target ids are copied once in onCreate, so later changes to the RentApp values do not
	 * reach this screen.
	 */
	private String destUserId;
	private String destRentId;
	/**
	 * The codes returned by the choosers stay null until a result arrives, and submitCharter will
	 * not send while either one is empty.
	 */
	private String desire;
	private String pair;
	private MessageDialog messageDialog;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charter);
		RentApp.getInstance().addActivity(this);
		app = RentApp.getInstance();
		messageDialog = new MessageDialog(this,R.style.dialog);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.ic_back_white);
		titleCenter.setText("意愿选择");
		titleCenter.setVisibility(View.VISIBLE);

		destUserId = RentApp.getInstance().getDestUserId();
		destRentId = RentApp.getInstance().getDestRentId();


		// LinkMovementMethod makes the spans in the text respond to taps.
		promptTextView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = promptTextView.getText();
		// If the text is not Spannable, no spans are rewritten and the text is left as it is.
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable) promptTextView.getText();
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
			SpannableStringBuilder style=new SpannableStringBuilder(text);
			style.clearSpans();// should clear old spans

			// replace each URLSpan with a ProtocolSpan over the same range
			for (URLSpan url : urls) {
				ProtocolSpan mySpan = new ProtocolSpan(this, url.getURL());

				// The start and end are read from the original sp, because style had its spans
				// cleared. With EXCLUSIVE_INCLUSIVE, text inserted at a span's end joins that
				// span.
				style.setSpan(mySpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			promptTextView.setText(style);
		}

	}

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	@OnClick(R.id.charter_desire)
	public void desire() {
		Intent intent = new Intent();
		intent.setClass(CharterActivity.this,
				DesireChooseListActivity.class);
		// Request code 100 sends the chooser's reply to the desire branch of onActivityResult.
		startActivityForResult(intent, 100);
	}

	@OnClick(R.id.charter_pair)
	public void pair() {
		Intent intent = new Intent();
		intent.setClass(CharterActivity.this,
				PairChooseListActivity.class);
		startActivityForResult(intent, 101);
	}

	@OnClick(R.id.btn_commit)
	public void commitBtn() {
		submitCharter();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply for code 100 updates desire. Codes 1 to 3 set a label. Any other
		// value, for example "4", is still stored and later submitted, but the text is not
		// changed.
		if (resultCode == RESULT_OK && (requestCode == 100)) {
			desire = data.getStringExtra("desire");
			switch (desire) {
				case "1":
					desireTv.setText("可以约");
					break;
				case "2":
					desireTv.setText("可以不约");
					break;
				case "3":
					desireTv.setText("一定要约");
					break;
			}

		}


		if (resultCode == android.app.Activity.RESULT_OK && (requestCode == 101)) {
			pair = data.getStringExtra("pair");
			// The pair reply works the same way: "0" or "1" sets the label, and any other value is
			// stored without changing the text.
			switch (pair) {
				case "0":
					pairTv.setText("不可以");
					break;
				case "1":
					pairTv.setText("可以");
					break;
			}

		}
	}



	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CharterActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CharterActivity");
		MobclickAgent.onResume(this);
	}

	private void submitCharter() {

		String userId = app.getLoginUserId();

		// Desire is checked first, so when both are missing only the desire toast appears. The
		// return skips both the progress dialog and the request.
		if (TextUtils.isEmpty(desire) || TextUtils.isEmpty(pair)) {
			if (TextUtils.isEmpty(desire)) {
				ToastUtils.showLong(this, "请选择意愿程度");
			} else if (TextUtils.isEmpty(pair)) {
				ToastUtils.showLong(this, "请选择是否帮您配对");
			}
			return;
		}




		// platform, ver and deviceid come from RentApp fields, the same three that loadUserInfo
		// sends in CharterUserInfoActivity.
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("platform", RentApp.getInstance().osName);
		args.put("ver", RentApp.getInstance().versionName);
		args.put("deviceid", RentApp.getInstance().deviceId);

		args.put("userId", userId);
		args.put("destUserId", destUserId);
		args.put("destRentId", destRentId);
		args.put("desire", desire);
		args.put("pair", pair);

		String url = UrlBuilder.getUrl("/api/v1/charter/set", args);
		Logger.d("CharterActivity", url);

		// The dialog opens before the request is sent, and nothing in this method hides it again.
		showProgressDialog();


		RequestHelper.sendJsonObjectRequest(this, url, null, new CharterResponseListener(this), new CharterErrorListener(this));

	}

	/**
	 * Reuses the single MessageDialog built in onCreate and shows it with the
	 * submitted-confirmation message.
	 */
	public void showAlertDialog() {
		messageDialog.setMsg("您的包租要求已提交，请等待惊喜来临~");
		messageDialog.show();

	}

}
