package com.dalrorix.rent.util;

import java.util.HashMap;

public class UrlBuilder {

    /**
     * Appends uriParms to action as a query string, then prefixes the fixed host.
     */
    public static String getUrl(String action, HashMap<String, String> uriParms) {
        if (uriParms != null) {
            StringBuffer sbParam = null;
            // Parameter order follows HashMap iteration, which is unspecified; values are appended
            // as given.
            for (String valueName : uriParms.keySet()) {
                String value = uriParms.get(valueName);
                if (sbParam == null) {
                    sbParam = new StringBuffer();
                    sbParam.append("?");
                } else {
                    sbParam.append("&");
                }
                sbParam.append(valueName).append("=").append(value);
            }
            // an empty parameter map adds no query string
            if (sbParam != null) {
                action += sbParam.toString();
            }
        }

        return "http://api.example" + action;

    }

}
