/*
 * Broadcast receiver that makes ProfileFragment's redPoint view visible for any intent it
 * receives. The intent's contents are not read, and nothing here hides the view again.
 */
package com.dalrorix.rent.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class ProfileFragmentRedPointReceiver extends BroadcastReceiver
{
    final ProfileFragment fragment;

    ProfileFragmentRedPointReceiver(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        fragment.redPoint.setVisibility(View.VISIBLE);
    }
}
