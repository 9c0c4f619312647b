package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Holds one message row's views. It is stored in the row's tag so recycled rows skip the lookup.
 */
class SystemMsgActivity$SystemMsgAdapter$ViewHolder {
			final SystemMsgActivity$SystemMsgAdapter adapter;
			@Bind(R.id.text_tv) TextView msg;
			@Bind(R.id.gou_iv) ImageView gouIv;
			
			/**
			 * Binds once, when the row is first inflated. It keeps the adapter that created it.
			 */
			public SystemMsgActivity$SystemMsgAdapter$ViewHolder(SystemMsgActivity$SystemMsgAdapter adapter, View view) {
				this.adapter = adapter;
				ButterKnife.bind(this, view);
			}
		}// ViewHolder
