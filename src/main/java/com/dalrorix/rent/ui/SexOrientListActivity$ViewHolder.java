package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

class SexOrientListActivity$ViewHolder {
		final SexOrientListActivity activity;
		
		@Bind(R.id.text_tv) TextView textTv;
		@Bind(R.id.gou_iv) ImageView gouIv;
		
		/**
		 * Binds the row's views once, when the holder is created, and keeps the owning activity
		 * for later use.
		 */
		public SexOrientListActivity$ViewHolder(SexOrientListActivity act, View view) {
			this.activity = act;
			ButterKnife.bind(this, view);
		}
	}
