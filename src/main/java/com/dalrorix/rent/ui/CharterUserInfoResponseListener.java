/*
 * Fills the charter user info screen from a profile JSON reply. The body is parsed into
 * ProfileDetailResponse and stored on activity.profile. On code 200 it sizes the photo, loads it
 * through the given ImageLoader and fills each text view. Fields already held by the activity
 * (range, schedule, cipher, price, type, charterStatus) are mixed in with the server's user data.
 * On any other code it shows the server message instead.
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

class CharterUserInfoResponseListener implements Response.Listener<JSONObject> {

    final ImageLoader imageLoader;
    final CharterUserInfoActivity activity;

    CharterUserInfoResponseListener(CharterUserInfoActivity activity, ImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CharterUserInfoActivity", response.toString());
        // The parsed profile is kept on the activity, so other activity code can read it after
        // this callback returns.
        activity.profile = JsonUtils.getObject(response.toString(), ProfileDetailResponse.class);
        ResponseStatus status = activity.profile.getStatus();

        if (status.getCode() == 200) {
            // The dialog is closed on both branches; here it closes before the views are filled.
            activity.dismissProgressDialog();

            int screenWidth = RentApp.getInstance().getWidth();
            ViewGroup.LayoutParams params = activity.networkImageView.getLayoutParams();
            // The width is the screen width less 40 px, and the height keeps a 3:4 ratio by
            // integer division. For example, a width of 1080 gives 1040 × 1386, since 1040 × 4 / 3
            // = 1386.67, which is truncated.
            params.width = screenWidth - 40;
            params.height = params.width * 4 / 3;
            activity.networkImageView.setLayoutParams(params);

            // The same rentme image shows while loading and on failure, so the slot is never
            // blank.
            activity.networkImageView.setDefaultImageResId(R.mipmap.rentme);
            activity.networkImageView.setErrorImageResId(R.mipmap.rentme);
            activity.networkImageView.setImageUrl(activity.profile.getUser().getHeadSculpture(), imageLoader);

            activity.promoteInfoTv.setText(activity.getString(R.string.promote_info,
                    activity.profile.getUser().getPromoteInfo()));
            activity.nickNameTv.setText(activity.profile.getUser().getUserName());
            activity.professionTv.setText(activity.getString(R.string.profession,
                    activity.profile.getUser().getProfession()));
            activity.coordinateTv.setText(activity.getString(R.string.coordinate,
                    activity.profile.getUser().getCoordinate()));
            activity.wxIdTv.setText(activity.getString(R.string.wx_id, activity.profile.getUser().getWxId()));
            // The real phone number shows only when charterStatus is "5" or "6". Any other status,
            // including null, gets fixed placeholder text and the weak_text colour.
            if ("6".equals(activity.charterStatus) || "5".equals(activity.charterStatus)) {
                activity.phoneTv.setText(activity.getString(R.string.phone, activity.profile.getUser().getPhone()));
            } else {
                activity.phoneTv.setText(activity.getString(R.string.phone, "付款后才可以看到哦"));
                activity.phoneTv.setTextColor(activity.getResources().getColor(R.color.weak_text));
            }
            activity.rentRangeTv.setText(activity.getString(R.string.rent_range, activity.range));
            activity.scheduleTv.setText(activity.getString(R.string.schedule, activity.schedule));
            activity.cipherTv.setText(activity.getString(R.string.cipher, activity.cipher));

            // type "1" uses the price string and type "2" uses the deposit string. Any other type
            // leaves priceTv unchanged.
            if ("1".equals(activity.type)) {
                activity.priceTv.setText(activity.getString(R.string.price, activity.price));
            } else if ("2".equals(activity.type)) {
                activity.priceTv.setText(activity.getString(R.string.deposit,
                        activity.price));
            }
        } else {
            // A non-200 reply shows the server message and leaves the views unfilled.
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("CharterUserInfoActivity", status.getMessage());
            activity.dismissProgressDialog();
        }
    }
}
