/*
 * Reads the installed versionCode from the package manager and stores it in first_pref together
 * with isFirstIn set to false. It then starts MainActivity and finishes the host activity. The
 * preference write completes before the new screen starts.
 */
package com.dalrorix.rent.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalrorix.rent.ui.MainActivity;

/**
 * Records what SplashActivity reads (first_pref: version_code and isFirstIn), so the guide shows
 * again only after an update, then opens MainActivity and closes the guide.
 */
class Fragment4EnterClickListener implements View.OnClickListener {
    final Fragment4 fragment;

    Fragment4EnterClickListener(Fragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stays 0 if the package lookup fails, and that 0 is still stored.
        int versionCode = 0;
        try {
            versionCode = fragment.getActivity().getPackageManager().getPackageInfo(
                    fragment.getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit();
        editor.putInt("version_code", versionCode);
        editor.putBoolean("isFirstIn", false);
        // commit writes synchronously, so the values are saved before MainActivity starts.
        editor.commit();

        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
        // Finishing the host takes the guide off the back stack, so back from MainActivity does
        // not return to it.
        fragment.getActivity().finish();
    }
}
