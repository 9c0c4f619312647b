/*
 * Offers take-photo, pick-from-gallery and cancel buttons, and hands back one image path. Taking a
 * photo first picks a file in the external cache, named by the current time, for the camera to
 * write to. Picking asks the media store instead. onActivityResult turns either answer into the
 * result extra, and every outcome finishes the screen.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.dalrorix.rent.R;

import java.io.File;

/**
 * 选择图片：拍照或从相册选取。Returns RESULT_OK with the local file path in the extra "photo_path".
 */
public class SelectPicActivity extends Activity implements View.OnClickListener {

	/**
	 * Request codes that tell onActivityResult which of the two paths produced the result.
	 */
	private static final int TAKE_PHOTO = 1;
	private static final int PICK_PHOTO = 2;

	/**
	 * The file the camera writes to, set when the camera is started.
	 */
	private String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_pic_layout);
		findViewById(R.id.btn_take_photo).setOnClickListener(this);
		findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_take_photo:
			// The path must be chosen and remembered here, because the camera only writes to the
			// file and onActivityResult reuses this field for a photo.
			photoPath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
			Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// Uri.fromFile gives the camera a file uri to write the full-size picture to.
			takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			startActivityForResult(takeIntent, TAKE_PHOTO);
			break;
		case R.id.btn_pick_photo:
			Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pickIntent, PICK_PHOTO);
			break;
		// Cancel, and any other view using this listener, ends the screen without setting a
		// result.
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On cancel or failure no result is set, so the caller receives the default
		// RESULT_CANCELED.
		if (resultCode == RESULT_OK) {
			if (requestCode == PICK_PHOTO) {
				// For a pick the path comes from the returned uri; for a photo the path chosen
				// before the camera started is kept.
				photoPath = getPath(data.getData());
			}
			Intent intent = new Intent();
			intent.putExtra("photo_path", photoPath);
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	/**
	 * The file path of a picked picture: the media store's DATA column for a content uri, else the
	 * uri's own path (a file uri).
	 */
	private String getPath(Uri uri) {
		// This default stays when the query yields no cursor or no row.
		String path = uri.getPath();
		// The projection asks for just the DATA column, which is why index 0 is read below.
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}
}
