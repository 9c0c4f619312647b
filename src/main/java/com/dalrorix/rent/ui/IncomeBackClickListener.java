/*
 * Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not drop as
 * repeats, and here that runs the income screen's back().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncomeBackClickListener extends DebouncingOnClickListener {

    final MyIncomeActivity activity;
    final MyIncomeActivity$$ViewBinder binder;
    IncomeBackClickListener(MyIncomeActivity$$ViewBinder binder,MyIncomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
       activity.back();
    }

}
