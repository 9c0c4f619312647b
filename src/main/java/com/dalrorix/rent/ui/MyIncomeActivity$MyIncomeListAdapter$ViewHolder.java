package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 缓存类
 */
class MyIncomeActivity$MyIncomeListAdapter$ViewHolder {
  @Bind(2131230954)
  TextView createTimeValueTv;
  @Bind(2131230947)
  TextView priceValueTv;
  @Bind(2131230948)
  TextView scheduleValueTv;
  @Bind(2131230949)
  TextView rentRangeValueTv;
  @Bind(2131230956)
  TextView charterNameValueTv;
  @Bind(2131230958)
  TextView statusValueTv;

  final MyIncomeActivity$MyIncomeListAdapter adapter;

  /**
   * Binds the row's text views once per inflated row. ButterKnife finds the binder by this class
   * name plus "$$ViewBinder", so the two must be renamed together.
   */
  public MyIncomeActivity$MyIncomeListAdapter$ViewHolder(MyIncomeActivity$MyIncomeListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
