/*
 * Handles a successful Volley request that loads a user profile into ProfileDetailActivity. The
 * JSON reply is parsed into a ProfileDetailResponse and stored on activity.profile. On status 200,
 * the avatar URL is loaded into head_view through the shared ImageLoader, and the user's fields
 * are copied into the form views. Any other status shows and logs the server message instead. Both
 * branches dismiss the progress dialog.
 */
package com.dalrorix.rent.ui;

import android.graphics.Bitmap;

import com.android.volley.Response.Listener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.dalrorix.rent.R;
import com.dalrorix.rent.model.ProfileDetailResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class ProfileDetailLoadListener implements Listener<JSONObject>
{
    final ProfileDetailActivity activity;

    ProfileDetailLoadListener(ProfileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        Logger.d("ProfileDetailActivity", response.toString());
        // The parsed reply replaces any earlier activity.profile and is stored even when the
        // status is not 200.
        activity.profile = JsonUtils.getObject(response.toString(), ProfileDetailResponse.class);
        ResponseStatus status = activity.profile.getStatus();
        if (status.getCode() == 200)
        {
            String url = activity.profile.getUser().getHeadSculpture();
            // The launcher icon is shown while loading, for an empty URL and on failure. The
            // bitmap is cached in memory and on disc, stretched exactly to the view, decoded as
            // RGB_565 and faded in over 100 ms.
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher).showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).displayer(new FadeInBitmapDisplayer(100)).build();
            ImageLoader.getInstance().displayImage(url, activity.head_view, options);

            activity.nameEt.setText(activity.profile.getUser().getUserName());
            // Gender codes "1" and "2" select one of two fixed labels. Any other value, including
            // null, leaves genderTv's current text untouched.
            if ("1".equals(activity.profile.getUser().getGender()))
            {
                activity.genderTv.setText("汉子");
            }
            else if ("2".equals(activity.profile.getUser().getGender()))
            {
                activity.genderTv.setText("妹纸");
            }
            activity.ageEt.setText(activity.profile.getUser().getAge());
            activity.professionEt.setText(activity.profile.getUser().getProfession());
            activity.coordinateEt.setText(activity.profile.getUser().getCoordinate());
            activity.wxIdEt.setText(activity.profile.getUser().getWxId());
            activity.phoneEt.setText(activity.profile.getUser().getPhone());
            activity.userDescEt.setText(activity.profile.getUser().getPromoteInfo());

            activity.dismissProgressDialog();
        }
        else
        {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("ProfileDetailActivity", status.getMessage());
            activity.dismissProgressDialog();
        }
    }
}
