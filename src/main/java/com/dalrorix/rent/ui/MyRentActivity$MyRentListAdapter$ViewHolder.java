package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 缓存类
 */
class MyRentActivity$MyRentListAdapter$ViewHolder {
  @Bind(2131230954)
  TextView createTimeValueTv;
  @Bind(2131230947)
  TextView priceValueTv;
  @Bind(2131230948)
  TextView scheduleValueTv;
  @Bind(2131230949)
  TextView rentRangeValueTv;
  @Bind(2131230962)
  TextView charterValueTv;
  @Bind(2131230960)
  TextView rentStatusTv;

  final MyRentActivity$MyRentListAdapter adapter;

  /**
   * Binds the row's text views once per inflated row. ButterKnife finds the binder by this class
   * name plus "$$ViewBinder", so the two must be renamed together.
   */
  public MyRentActivity$MyRentListAdapter$ViewHolder(MyRentActivity$MyRentListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
