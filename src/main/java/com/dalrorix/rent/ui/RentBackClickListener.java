/*
 * Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not drop as
 * repeats, and here that runs the rent list screen's back().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentBackClickListener extends DebouncingOnClickListener {

    final MyRentActivity activity;
    final MyRentActivity$$ViewBinder binder;

    RentBackClickListener(MyRentActivity$$ViewBinder binder, MyRentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
       activity.back();
    }

}
