// Stand-in for the WeChat SDK's WXAPIFactory: the API it makes accepts every request and records
// each sent PayReq in sentRequests(); no payment happens, so an order stays unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
    private static final List<PayReq> SENT = new ArrayList<PayReq>();

    /** Every PayReq sent so far, oldest first; a test may read or clear it. */
    public static List<PayReq> sentRequests() {
        return SENT;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                // Unlike the SDK, WeChat is never opened, so no payment answer ever reaches the
                // app.
                SENT.add(req);
                return true;
            }
        };
    }
}
