/*
 * Butter Knife click handler created by ProtocolActivity$$ViewBinder; every click passing the base
 * class's debounce calls ProtocolActivity.back(), ignoring which view raised it.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolActivityBackClickListener extends DebouncingOnClickListener
{
    final ProtocolActivity$$ViewBinder binder;
    final ProtocolActivity activity;

    ProtocolActivityBackClickListener(ProtocolActivity$$ViewBinder binder, ProtocolActivity activity)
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
