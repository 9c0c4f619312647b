/*
 * Butter Knife click handler created by RentMeActivity$$ViewBinder; each click that
 * DebouncingOnClickListener lets through calls RentMeActivity.back(), whichever view was tapped.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentMeActivityBackClickListener extends DebouncingOnClickListener
{
    final RentMeActivity$$ViewBinder binder;
    final RentMeActivity activity;

    RentMeActivityBackClickListener(RentMeActivity$$ViewBinder binder, RentMeActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.back();
    }
}
