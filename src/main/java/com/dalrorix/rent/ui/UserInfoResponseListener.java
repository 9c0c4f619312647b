/*
 * Fills the user info screen from a profile reply, which is kept in the activity's profile field.
 * On status 200 the head image is sized to the screen width and loaded through the given image
 * loader, and the text views get the user's details. The phone number shows only for charter
 * status "5" or "6". Any other status shows the server message.
 */
package com.dalrorix.rent.ui;

import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.ProfileDetailResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<JSONObject> {
    final UserInfoActivity activity;
    final ImageLoader imageLoader;

    UserInfoResponseListener(UserInfoActivity activity, ImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("UserInfoActivity", response.toString());
        activity.profile = JsonUtils.getObject(response.toString(), ProfileDetailResponse.class);
        ResponseStatus status = activity.profile.getStatus();
        if (status.getCode() == 200) {
            activity.dismissProgressDialog();

            int width = RentApp.getInstance().getWidth();
            ViewGroup.LayoutParams layoutParams = activity.networkImageView.getLayoutParams();
            // The image is 40 pixels narrower than the app's stored width and keeps a width to
            // height ratio of 3:4; a width of 720 gives 680 by 906 after integer division.
            layoutParams.width = width - 40;
            layoutParams.height = layoutParams.width * 4 / 3;
            activity.networkImageView.setLayoutParams(layoutParams);
            // Default and error images are both the default head, so it shows while the image
            // loads and if the load fails.
            activity.networkImageView.setDefaultImageResId(R.drawable.default_head);
            activity.networkImageView.setErrorImageResId(R.drawable.default_head);
            activity.networkImageView.setImageUrl(activity.profile.getUser().getHeadSculpture(), imageLoader);

            activity.promoteInfoTv.setText(activity.getString(R.string.promoteInfo, activity.profile.getUser().getPromoteInfo()));
            activity.nickNameTv.setText(activity.profile.getUser().getUserName());
            activity.professionTv.setText(activity.getString(R.string.profession, activity.profile.getUser().getProfession()));
            activity.coordinateTv.setText(activity.getString(R.string.workCoordinate, activity.profile.getUser().getCoordinate()));
            activity.wxIdTv.setText(activity.getString(R.string.wxId, activity.profile.getUser().getWxId()));

            // 仅在状态为 "6" 或 "5" 时显示对方电话
            if (!"6".equals(activity.charterStatus) && !"5".equals(activity.charterStatus)) {
                // Any other status, including null, shows a fixed notice in dark orange in place
                // of the number.
                activity.phoneTv.setText(activity.getString(R.string.phone, "对方付款后才可以看到哦"));
                activity.phoneTv.setTextColor(activity.getResources().getColor(R.color.colorDarkOrange));
            } else {
                activity.phoneTv.setText(activity.getString(R.string.phone, activity.profile.getUser().getPhone()));
            }
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("UserInfoActivity", status.getMessage());
            activity.dismissProgressDialog();
        }
    }
}
