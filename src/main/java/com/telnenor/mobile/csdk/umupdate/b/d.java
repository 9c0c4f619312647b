/*
 * Request built from a string-keyed parameter map, either given directly or copied key by key from
 * a JSONObject. toJson wraps the map, toGetUrl passes every entry with a.b[0] to s.a, and b does
 * the same after removing the date, action_type, time and ts keys. a() passes this object to
 * sendAsync on a new c with a null second argument. getHttpMethod returns field c, which d does
 * not declare.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import com.telnenor.mobile.csdk.umupdate.a.s;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import u.upd.h;

public class d extends h {
    private static final String e = d.class.getName();
    public Map<String, Object> params;

    public d(Map<String, Object> params) {
        this.params = params;
    }

    public static d a(JSONObject json) throws JSONException {
        Iterator<String> iter = json.keys();
        Map<String, Object> params = new HashMap();
        while (iter.hasNext()) {
            String key = iter.next();
            params.put(key, json.get(key));
        }
        return new d(params);
    }

    public void a() {
        new c().sendAsync(this, null);
    }

    public String b() {
        Map<String, Object> filteredParams = new HashMap();
        for (String key : this.params.keySet()) {
            // For example, keys {uid, ts, channel} leave {uid, channel}.
            if (!(key.equals("date") || key.equals("action_type") || key.equals("time") || key.equals("ts"))) {
                filteredParams.put(key, this.params.get(key));
            }
        }
        return s.a(a.b[0], filteredParams);
    }

    @Override
    public String getHttpMethod() {
        return c;
    }

    @Override
    public String toGetUrl() {
        return s.a(a.b[0], this.params).toString();
    }

    @Override
    public JSONObject toJson() {
        return new JSONObject(this.params);
    }
}
