/*
 * Butter Knife click handler created by ProfileFragment$$ViewBinder; every click passing the base
 * class's debounce calls ProfileFragment.myIncome(), ignoring which view raised it.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileFragmentMyIncomeClickListener extends DebouncingOnClickListener
{
    final ProfileFragment$$ViewBinder binder;
    final ProfileFragment fragment;

    ProfileFragmentMyIncomeClickListener(ProfileFragment$$ViewBinder binder, ProfileFragment fragment)
    {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.myIncome();
    }
}
