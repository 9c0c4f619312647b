/*
 * Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not drop as
 * repeats, and here that starts the income screen's pay().
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncomePayClickListener  extends DebouncingOnClickListener {

    final MyIncomeActivity activity;
    final MyIncomeActivity$$ViewBinder binder;
    IncomePayClickListener(MyIncomeActivity$$ViewBinder binder,MyIncomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View p0) {
       activity.pay();
    }

}
