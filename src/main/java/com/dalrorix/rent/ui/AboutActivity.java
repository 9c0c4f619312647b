/*
 * Shows the About screen: a title bar with a back arrow and a title, plus a text view holding the
 * version name kept by RentApp. The activity registers itself with RentApp on creation. It reports
 * page start and end to MobclickAgent analytics from onResume and onPause.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;

public class AboutActivity extends BaseActivity {

	@Bind(R.id.title_bar_left) ImageView titleLeft;
	@Bind(R.id.title_bar_center) TextView titleCenter;
	@Bind(R.id.about_text_version) TextView versionTv;

	@OnClick(R.id.title_bar_left) public void back() {
		finish();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		RentApp.getInstance().addActivity(this);
		// The bound fields are dereferenced without checks here, so binding must already have
		// happened by the time the content view is set.
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("关于");
		titleCenter.setVisibility(View.VISIBLE);
		versionTv.setText(RentApp.getInstance().versionName);
	}

	@Override protected void onPause() {
		super.onPause();
		// Page end is reported before the session pause, mirroring onResume, where page start
		// follows the session resume.
		MobclickAgent.onPageEnd("AboutActivity");
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("AboutActivity");
		MobclickAgent.onResume(this);
	}
}
