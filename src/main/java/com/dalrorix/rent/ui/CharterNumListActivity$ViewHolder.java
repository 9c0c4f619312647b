package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Row holder. Binding runs in the constructor, so the views are set as soon as it is created.
 */
class CharterNumListActivity$ViewHolder {
  @Bind(R.id.text_tv)
TextView textTv;
  @Bind(R.id.gou_iv)
ImageView gouIv;
  final CharterNumListActivity activity;

  public CharterNumListActivity$ViewHolder(CharterNumListActivity activity, View view) {
    this.activity = activity;
    ButterKnife.bind(this, view);
  }
}
