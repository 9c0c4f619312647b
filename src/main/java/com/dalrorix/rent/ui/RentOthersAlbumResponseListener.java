/*
 * Fills RentOthersAlbumActivity from the album response. The JSON is parsed into a
 * PhotoAlbumResponse kept on the activity, and a code other than 200 shows the server message and
 * stops. Otherwise each picture is appended to photos, and one ImageView per photo is built,
 * loaded by Universal Image Loader and added to imageViews, keeping the two lists index-aligned.
 * When there are photos, the pager is bound and starts on the first page, and the counter shows 1
 * out of the total.
 */
package com.dalrorix.rent.ui;

import android.widget.ImageView;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrorix.rent.R;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class RentOthersAlbumResponseListener implements Response.Listener<JSONObject> {
  final RentOthersAlbumActivity activity;

  RentOthersAlbumResponseListener(RentOthersAlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("RentOthersAlbumActivity", response.toString());
    activity.dismissProgressDialog();
    activity.album = JsonUtils.getObject(response.toString(), PhotoAlbumResponse.class);
    ResponseStatus status = activity.album.getStatus();
    if (status.getCode() != 200) {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("RentOthersAlbumActivity", status.getMessage());
      return;
    } 
    for (int i = 0; i < activity.album.getPics().size(); i++)
      activity.photos.add(activity.album.getPics().get(i)); 
    Logger.d("RentOthersAlbumActivity", String.valueOf(activity.photos.size()));
    for (int j = 0; j < activity.photos.size(); j++) {
      ImageView view = new ImageView(activity);
      ImageLoader.getInstance().displayImage(activity.photos.get(j).getPicUrl(), view);
      // Every image shares the same kind of close-click handler, built around this listener.
      view.setOnClickListener(new RentOthersAlbumCloseClickListener(this));
      activity.imageViews.add(view);
    } 
    // With no photos, the pager is left without an adapter and the counter shows a fixed text
    // instead of a number.
    if (activity.photos.size() == 0) {
      activity.imageNumTv.setText("无照片");
      return;
    } 
    activity.viewPager.setAdapter(activity.adapter);
    activity.viewPager.setOnPageChangeListener(new RentOthersAlbumPageChangeListener(activity));
    activity.viewPager.setCurrentItem(0);
    activity.imageNumTv.setText(String.valueOf(1));
    activity.imageTotalNumTv.setText(activity.getString(R.string.album_total_num, activity.imageViews.size()));
  }
}
