// Stand-in for the update SDK's address list: b[0] is the update-check URL. c sends it to
// System.getProperty("rent.server") in place of http://api.example when that is set.
package com.telnenor.mobile.csdk.umupdate.b;

public class a {
    public static final String[] b = {"http://api.example/api/v1/update"};
}
