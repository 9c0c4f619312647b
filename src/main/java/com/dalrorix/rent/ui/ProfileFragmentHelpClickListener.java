/*
 * Butter Knife click handler created by ProfileFragment$$ViewBinder; each click that
 * DebouncingOnClickListener lets through calls ProfileFragment.help(), whichever view was tapped.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileFragmentHelpClickListener extends DebouncingOnClickListener
{
    final ProfileFragment$$ViewBinder binder;
    final ProfileFragment fragment;

    ProfileFragmentHelpClickListener(ProfileFragment$$ViewBinder binder, ProfileFragment fragment)
    {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.help();
    }
}
