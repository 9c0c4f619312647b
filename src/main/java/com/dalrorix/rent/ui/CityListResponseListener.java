/*
 * Turns the province-list JSON reply into rows. It parses the body into ProvincesResponse and
 * stores it on activity.response. On code 200 it fills the parallel provinceNames and
 * provinceCodes lists and attaches the adapter. On any other code it shows the server message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.ProvincesResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class CityListResponseListener implements Response.Listener<JSONObject> {

    final CityListActivity activity;

    CityListResponseListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CityListActivity", response.toString());
        // The dialog closes before parsing, so it is closed whichever status comes back.
        activity.dismissProgressDialog();

        activity.response = JsonUtils.getObject(
                response.toString(), ProvincesResponse.class);

        ResponseStatus status = activity.response.getStatus();
        if (status.getCode() == 200) {
            // A leading "不限" row with an empty code keeps provinceNames and provinceCodes
            // index-aligned with the rows. Server items start at position 1.
            activity.provinceNames.add("不限");
            activity.provinceCodes.add("");
            // Name and code are added together at each step, so index i + 1 in both lists refers
            // to the same province.
            for (int i = 0; i < activity.response.getProvinces().size(); i++) {
                activity.provinceNames.add(activity.response.getProvinces().get(i).getName());
                activity.provinceCodes.add(activity.response.getProvinces().get(i).getCode());
            }
            // The adapter is notified and then set on the ListView, so the list shows the rows
            // filled in above.
            activity.adapter.notifyDataSetChanged();
            activity.mListView.setAdapter(activity.adapter);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("CityListActivity", status.getMessage());
        }
    }
}
