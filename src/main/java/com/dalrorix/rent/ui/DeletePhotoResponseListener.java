/*
 * Handles the server reply after one photo in AlbumActivity is deleted. The JSON is parsed into a
 * BaseResponse, and any code other than 200 shows the server message and leaves the album
 * unchanged. On success the entry at position is removed from both pictures and imageViews, which
 * must stay index-aligned. The pager is then rebound and moved to the page before the deleted one,
 * RESULT_OK is set, and the activity closes once no images remain.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class DeletePhotoResponseListener implements Response.Listener<JSONObject> {
  final AlbumActivity activity;

  final int position;

  DeletePhotoResponseListener(AlbumActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("AlbumActivity", response.toString());
    activity.dismissProgressDialog();
    BaseResponse deleteResponse = JsonUtils.getObject(response.toString(), BaseResponse.class);
    ResponseStatus status = deleteResponse.getStatus();
    if (status.getCode() != 200) {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("AlbumActivity", status.getMessage());
      return;
    } 
    activity.pictures.remove(position);
    activity.imageViews.remove(position);
    activity.adapter.notifyDataSetChanged();
    activity.viewPager.setAdapter(activity.adapter);
    // setAdapter goes back to the first page without telling the page listener.
    activity.currentPosition = 0;
    // With one image or none left, the pager stays on page 0. For example, deleting position 3 of
    // 5 leaves 4 views and moves to page 2, while deleting position 0 stays on page 0.
    if (activity.imageViews.size() > 1)
      if (position == 0) {
        activity.viewPager.setCurrentItem(0);
      } else {
        activity.viewPager.setCurrentItem(position - 1);
      }  
    Logger.d("AlbumActivity", String.valueOf(position));
    Intent intent = new Intent();
    // RESULT_OK tells the caller a photo was removed even when this activity stays open.
    activity.setResult(Activity.RESULT_OK, intent);
    if (activity.imageViews.isEmpty())
      activity.finish(); 
  }
}
