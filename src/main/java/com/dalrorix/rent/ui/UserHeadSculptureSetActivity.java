/*
 * Lets the logged-in user pick a photo and upload it as their head picture. selectPic opens
 * SelectPicActivity with request code 3, and onActivityResult keeps the returned path and shows a
 * downsampled preview. next only proceeds when a path exists, by sending message 1 to the handler.
 * uploadHead shows the progress dialog and starts UploadManager with this activity as listener,
 * and onUploadDone forwards the result to the handler as message 2.
 */
package com.dalrorix.rent.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.UploadListener;
import com.dalrorix.rent.util.UploadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置头像
 */
public class UserHeadSculptureSetActivity extends BaseActivity implements
		UploadListener {

	/**
	 * Stays null until a picture comes back from SelectPicActivity, and next() checks it before
	 * any upload.
	 */
	private String photoPath = null;
	private ProgressDialog progressDialog;
	private String uploadUrl;

	@Bind(R.id.title_bar_left)
	ImageView titleLeft;
	@Bind(R.id.title_bar_center)
	TextView titleCenter;
	@Bind(R.id.head_view)
	ImageView headViewIv;

	/**
	 * Receives the numbered messages sent by next() and onUploadDone(), and is built with this
	 * activity.
	 */
	private Handler handler = new UserHeadSculptureHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled pick leaves photoPath and the preview unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 3 matches the request code passed in selectPic().
			case 3:
				photoPath = data.getStringExtra("photo_path");
				Log.i("UserHeadSculptureSet", "最终选择的图片=" + photoPath);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				/** 宽高均为1/2 */
				opts.inSampleSize = 2;
				// With inSampleSize 2, a 4000x3000 photo decodes as 2000x1500, a quarter of the
				// pixels. The file on disk is untouched, and that full file is what uploadFile
				// later sends.
				Bitmap bitmap = BitmapFactory.decodeFile(photoPath, opts);
				headViewIv.setImageBitmap(bitmap);
				break;
			default:
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_headsculpture_set);
		RentApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.title_back);
		titleCenter.setText("上传照片");
		titleCenter.setVisibility(View.VISIBLE);

		progressDialog = new ProgressDialog(this);

		uploadUrl = "https://backend.example/api/v1/user/hs";

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UserHeadSculptureSetActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserHeadSculptureSetActivity");
		MobclickAgent.onResume(this);
	}

	@OnClick(R.id.head_view_layout)
	public void selectPic() {
		Intent getHeadViewPicIntent = new Intent(
				UserHeadSculptureSetActivity.this, SelectPicActivity.class);
		startActivityForResult(getHeadViewPicIntent, 3);
	}

	@OnClick(R.id.title_bar_right)
	public void next() {
		if (photoPath != null) {
			// 1: start the upload
			handler.sendEmptyMessage(1);
		} else {
			Toast.makeText(UserHeadSculptureSetActivity.this, "上传的文件路径出错",
					Toast.LENGTH_LONG).show();
		}

		
	}

	@OnClick(R.id.title_bar_left)
	public void back() {
		finish();
	}

	/**
	 * Not private, so other classes in this package can call it. photoPath must already be set,
	 * because it is passed straight to uploadFile.
	 */
	final void uploadHead() {
		progressDialog.setMessage("正在上传文件...");
		String userId = RentApp.getInstance().getLoginUserId();

		progressDialog.show();

		UploadManager manager = UploadManager.getInstance();
		// Registers this activity so that UploadManager reports through the UploadListener methods
		// below.
		manager.setOnUploadProcessListener(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", RentApp.getInstance().osName);
		params.put("ver", RentApp.getInstance().versionName);
		params.put("deviceid", RentApp.getInstance().deviceId);
		params.put("ua", RentApp.getInstance().deviceModel);
		params.put("userId", userId);
		// The file is sent under the form name headSculpture, together with the device fields and
		// userId.
		manager.uploadFile(photoPath, "headSculpture", uploadUrl, params);
	}

	@Override
	public void initUpload(int fileSize) {
	}

	@Override
	public void onUploadProcess(int uploadSize) {
	}

	@Override
	public void onUploadDone(int responseCode, String message) {
		// The dialog closes here, before the handler receives the result.
		progressDialog.dismiss();

		Message msg = Message.obtain();
		// 2: upload finished
		msg.what = 2;
		msg.arg1 = responseCode;
		msg.obj = message;
		handler.sendMessage(msg);
	}
}
