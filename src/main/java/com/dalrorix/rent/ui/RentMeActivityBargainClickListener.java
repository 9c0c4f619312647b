/*
 * Butter Knife click handler created by RentMeActivity$$ViewBinder; every click passing the base
 * class's debounce calls RentMeActivity.bargain(), ignoring which view raised it.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentMeActivityBargainClickListener extends DebouncingOnClickListener
{
    final RentMeActivity$$ViewBinder binder;
    final RentMeActivity activity;

    RentMeActivityBargainClickListener(RentMeActivity$$ViewBinder binder, RentMeActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.bargain();
    }
}
