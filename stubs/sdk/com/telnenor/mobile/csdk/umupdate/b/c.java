// Stand-in for the update SDK's HTTP client: sends the request's GET URL on a background thread;
// failures are only logged. http://api.example goes to System.getProperty("rent.server") when set.
package com.telnenor.mobile.csdk.umupdate.b;

import android.util.Log;

import com.dalrorix.rent.util.UrlBuilder;

import java.net.HttpURLConnection;
import java.net.URL;

import u.upd.h;

public class c {

    public void sendAsync(final h request, Object listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(UrlBuilder.toServer(request.toGetUrl())).openConnection();
                    conn.getInputStream().close();
                    conn.disconnect();
                } catch (Exception e) {
                    Log.w("umupdate", "update request failed", e);
                }
            }
        }).start();
    }
}
