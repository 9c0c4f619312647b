/*
 * Handles the reply to a photo album request. The JSON becomes a PhotoAlbumResponse kept on the
 * activity, and on status 200 its pictures are appended to the activity's list and shown as pages
 * of the ViewPager. Any other status shows the server's message as a long toast and logs it. The
 * progress dialog is closed first in both cases.
 */
package com.dalrorix.rent.ui;

import android.widget.ImageView;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class AlbumLoadListener implements Response.Listener<JSONObject> {
    final AlbumActivity activity;

    AlbumLoadListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("AlbumActivity", response.toString());
        activity.dismissProgressDialog();
        activity.photoAlbum = JsonUtils.getObject(response.toString(), PhotoAlbumResponse.class);
        ResponseStatus status = activity.photoAlbum.getStatus();
        if (status.getCode() == 200) {

            for (int i = 0; i < activity.photoAlbum.getPics().size(); i++) {
                activity.pictures.add(activity.photoAlbum.getPics().get(i));
            }
            for (int i = 0; i < activity.pictures.size(); i++)//将图片显示在viewpager中
            {
                // One ImageView is built for each entry of activity.pictures, and ImageLoader
                // loads that entry's URL into it.
                ImageView iv = new ImageView(activity);
                ImageLoader.getInstance().displayImage(activity.pictures.get(i).getPicUrl(), iv);
                iv.setOnClickListener(new CloseActivityClickListener(this));
                activity.imageViews.add(iv);
            }
            activity.viewPager.setAdapter(activity.adapter);
            activity.viewPager.setOnPageChangeListener(new AlbumPageChangeListener(activity));
            // This runs after setAdapter because a ViewPager with no adapter ignores the requested
            // position.
            activity.viewPager.setCurrentItem(activity.currentItem);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("AlbumActivity", status.getMessage());
        }

    }
}
