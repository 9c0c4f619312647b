package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Holds one row's views. ButterKnife.bind fills textTv and gouIv from converView and keeps a
 * reference to the owning activity.
 */
class DesireChooseListActivity$ViewHolder {
    @Bind(R.id.textTv)
    TextView textTv;
    @Bind(R.id.gouIv)
    ImageView gouIv;
    final DesireChooseListActivity activity;

    public DesireChooseListActivity$ViewHolder(DesireChooseListActivity activity1, View converView) {
        activity = activity1;
        ButterKnife.bind(this, converView);
    }
}
