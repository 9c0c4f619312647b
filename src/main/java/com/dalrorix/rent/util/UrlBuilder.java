package com.dalrorix.rent.util;

import java.util.Map;

public class UrlBuilder {

    /**
     * Appends uriParms to action as a query string, then prefixes the fixed host.
     */
    public static String getUrl(String action, Map<String, String> uriParms) {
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

        return toServer("http://api.example" + action);

    }

    /**
     * Points a backend address at the server named by the system property rent.server, when set.
     */
    public static String toServer(String url) {
        String server = System.getProperty("rent.server");
        return server == null ? url : url.replaceFirst("^https?://(api|photos|backend)\\.example", server);
    }

}
