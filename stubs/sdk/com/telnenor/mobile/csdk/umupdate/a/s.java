// Stand-in for the update SDK's URL helper: url?k=v&... with URL-encoded values.
package com.telnenor.mobile.csdk.umupdate.a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class s {

    public static String a(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(url);
        char sep = '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                sb.append(sep).append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            sep = '&';
        }
        return sb.toString();
    }
}
