/*
 * Handles the order-payment response by parsing it as OrderWxPayResponse. On 200 it builds a
 * PayReq from the order's fields, stores it on the activity and passes it to wxApi.sendReq; any
 * other code shows and logs the server message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.dalrorix.rent.model.OrderWxPayResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class MyCharterPayListener implements Response.Listener<JSONObject> {
    final MyCharterActivity activity;

    MyCharterPayListener(MyCharterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyCharterActivity", response.toString());
        activity.dismissProgressDialog();
        OrderWxPayResponse orderWxPayResponse = JsonUtils.getObject(response.toString(), OrderWxPayResponse.class);
        ResponseStatus status = orderWxPayResponse.getStatus();
        if (status.getCode() == 200) {
            // Each successful response replaces any earlier PayReq held by the activity.
            activity.payReq = new PayReq();
            activity.payReq.appId = orderWxPayResponse.getOrder().getAppid();
            activity.payReq.partnerId = orderWxPayResponse.getOrder().getPartnerid();
            activity.payReq.prepayId = orderWxPayResponse.getOrder().getPrepayid();
            activity.payReq.nonceStr = orderWxPayResponse.getOrder().getNoncestr();
            activity.payReq.timeStamp = orderWxPayResponse.getOrder().getTimestamp();
            // The order's pack value fills the request's packageValue field.
            activity.payReq.packageValue = orderWxPayResponse.getOrder().getPack();
            activity.payReq.sign = orderWxPayResponse.getOrder().getSign();
            activity.wxApi.sendReq(activity.payReq);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyCharterActivity", status.getMessage());
        }
    }
}
