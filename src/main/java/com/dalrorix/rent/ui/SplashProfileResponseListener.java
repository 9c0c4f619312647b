/*
 * Parses the splash profile reply and picks where the splash screen goes. On status 200 it stores
 * the user id in the app instance and queues message 1000 if the current version code equals the
 * saved one, or 1001 otherwise. Any other status shows the server message and finishes the
 * activity.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.ProfileDetailResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class SplashProfileResponseListener implements Response.Listener<JSONObject> {
    final SplashActivity activity;

    SplashProfileResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("SplashActivity", response.toString());
        ProfileDetailResponse baseResponse = JsonUtils.getObject(response.toString(), ProfileDetailResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            RentApp.getInstance().setUserId(baseResponse.getUser().getUserId());
            if (activity.getVersionCode() == activity.savedVersionCode) {// 进入程序之前判断版本是否已更新
                // The 3000 ms delay keeps the splash shown; SplashHandler does the actual
                // navigation.
                activity.handler.sendEmptyMessageDelayed(1000, 3000);
            } else {
                activity.handler.sendEmptyMessageDelayed(1001, 3000);
            }
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("SplashActivity", status.getMessage());
            activity.finish();
        }
    }
}
