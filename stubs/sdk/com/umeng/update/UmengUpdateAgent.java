// Stand-in for the Umeng update SDK's UmengUpdateAgent: update() sends the app's package and
// version through umupdate.b.d to the backend's update path; nothing is done with the answer.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.telnenor.mobile.csdk.umupdate.b.d;

import java.util.HashMap;
import java.util.Map;

public class UmengUpdateAgent {

    /** The stand-in checks on any network, so the setting is not kept. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void update(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("UmengUpdateAgent", e);
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("package", context.getPackageName());
        params.put("version_code", info.versionCode);
        params.put("version_name", info.versionName);
        // Unlike Umeng's agent, no update dialog is shown, whatever the backend answers.
        new d(params).a();
    }
}
