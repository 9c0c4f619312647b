// Stand-in for the update SDK's HTTP client: sends a request on a background thread (GET of
// toGetUrl(), or POST of toJson()); failures are only logged. http://api.example goes to
// System.getProperty("rent.server") when that is set.
package com.telnenor.mobile.csdk.umupdate.b;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import u.upd.h;

public class c {

    public interface Listener {
        void onResponse(String body);
    }

    public void sendAsync(final h request, final Listener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = send(request);
                    if (listener != null) {
                        listener.onResponse(body);
                    }
                } catch (Exception e) {
                    Log.w("umupdate", "update request failed", e);
                }
            }
        }).start();
    }

    private static String send(h request) throws Exception {
        String url = request.toGetUrl();
        String server = System.getProperty("rent.server");
        if (server != null) {
            url = url.replace("http://api.example", server);
        }
        boolean post = "POST".equals(request.getHttpMethod());
        if (post && url.indexOf('?') >= 0) {
            url = url.substring(0, url.indexOf('?'));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(request.toJson().toString().getBytes("UTF-8"));
                out.close();
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
