/*
 * Shows a rental's pictures in a ViewPager and lets the user delete the current one. onCreate
 * reads rentId and currentItem from the intent, creates the pager adapter and calls loadPictures.
 * loadPictures requests the picture list, and its results go to AlbumLoadListener or
 * AlbumErrorListener. delete sends the picId at currentPosition to the delpic endpoint and hands
 * that position to DeletePhotoResponseListener. Both requests carry the same platform, version,
 * device and user parameters from RentApp, and both show the progress dialog before sending.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.PicItem;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlbumActivity extends BaseActivity {
	@Bind(R.id.album_viewpager) ViewPager viewPager;
	@Bind(R.id.title_bar_right) TextView titleRight;
	@Bind(R.id.title_bar_left) ImageView titleLeft;
	private int maxImageSize = 300;
	PhotoAlbumResponse photoAlbum;
	AlbumPagerAdapter adapter;
	List<PicItem> pictures = new ArrayList<PicItem>();
	List<ImageView> imageViews;
	private String rentId = "";
	/**
	 * The initial 1 is always overwritten in onCreate by the intent extra, or by -1 when the extra
	 * is absent.
	 */
	int currentItem = 1;
	int currentPosition = -1;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);
		RentApp.getInstance().addActivity(this);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		imageViews = new ArrayList<>();
		rentId = getIntent().getStringExtra("rentId");
		currentItem = getIntent().getIntExtra("currentItem", -1);
		// currentPosition starts at the index passed in, so a missing extra leaves it at -1.
		currentPosition = currentItem;
		adapter = new AlbumPagerAdapter(this);
		loadPictures();
	}

	private void loadPictures() {
		String userId = RentApp.getInstance().getLoginUserId();

		String url;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		// rentId selects which rental's pictures the server returns.
		params.put("rentId", rentId);
		url = UrlBuilder.getUrl("/api/v1/rent/piclist", params);
		Logger.d("AlbumActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null, new AlbumLoadListener(this), new AlbumErrorListener(this));
	}

	public void delete() {
		// Capturing the position in a final local hands the listener the index that was actually
		// deleted, even if currentPosition changes while the request is pending.
		final int position = currentPosition;

		String userId = RentApp.getInstance().getLoginUserId();

		String url;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("userId", userId);
		// This requires position to be a valid index into pictures; for example, with 3 pictures
		// it must be between 0 and 2, otherwise get throws IndexOutOfBoundsException.
		params.put("picId", pictures.get(position).getPicId());

		url = UrlBuilder.getUrl("/api/v1/rent/delpic", params);
		Logger.d("AlbumActivity", url);

		showProgressDialog();
		RequestHelper.sendJsonObjectRequest(this, url, null, new DeletePhotoResponseListener(this, position), new DeletePhotoErrorListener(this));

	}

	@OnClick(R.id.title_bar_left) public void back() {
		finish();
	}

	@OnClick(R.id.title_bar_right) public void delPic() {
		delete();
	}

	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("AlbumActivity");
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("AlbumActivity");
		MobclickAgent.onResume(this);
	}
}
