/*
 * Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not drop as
 * repeats, and here that runs the rent detail screen's back().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentDetailBackClickListener extends DebouncingOnClickListener {

    final MyRentDetailActivity activity;
    final MyRentDetailActivity$$ViewBinder binder;

    RentDetailBackClickListener(MyRentDetailActivity$$ViewBinder binder, MyRentDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
       activity.back();
    }

}
