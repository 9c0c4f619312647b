/*
 * Handler that drives a photo upload from messages. Message what 1 starts
 * activity.uploadPicture(). Message what 2 carries the server's JSON reply in obj: a 200 status
 * shows a success toast and reloads the photo list, and any other status shows and logs the
 * server's message.
 */
package com.dalrorix.rent.ui;

import android.os.Handler;
import android.os.Message;

import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.apache.http.HttpStatus;

class PhotoAlbumUploadHandler extends Handler {
	final PhotoAlbumActivity activity;
	
	PhotoAlbumUploadHandler(PhotoAlbumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.uploadPicture();
			break;
		case 2:
			// msg.obj must be set for what 2, because its string form is parsed as a BaseResponse.
			String resp = msg.obj.toString();
			BaseResponse br = JsonUtils.getObject(resp, BaseResponse.class);
			ResponseStatus rs = br.getStatus();
			if (rs.getCode() == HttpStatus.SC_OK) {// 成功
				ToastUtils.showLong(activity, "上传照片成功");
				// The list is cleared before loadPhotos because the load response listener appends
				// to photoList instead of replacing it.
				activity.photoList.clear();
				activity.loadPhotos();
			} else {
				ToastUtils.showLong(activity, rs.getMessage());
				Logger.d("PhotoAlbumActivity", rs.getMessage());
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
