package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Caches one list row's views and keeps a reference to the owning activity.
 */
class BargainChooseListActivity$ViewHolder {
	@Bind(R.id.textItemId) TextView textTv;
	@Bind(R.id.gouIv) ImageView gouIv;

	final BargainChooseListActivity activity;

	public BargainChooseListActivity$ViewHolder(BargainChooseListActivity activity, View view) {
		this.activity = activity;
		// Binding runs in the constructor, so the fields are set as soon as the holder exists.
		ButterKnife.bind(this, view);
	}
}
