package com.dalrorix.rent.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrorix.rent.R;

/**
 * Count and items are read live from activity.messages, so the list reflects that field at each
 * call.
 */
public class SystemMsgActivity$SystemMsgAdapter extends BaseAdapter {
		final SystemMsgActivity activity;
		
		private LayoutInflater inflater;
				
		
		public SystemMsgActivity$SystemMsgAdapter(SystemMsgActivity activity) {
			this.activity = activity;
			inflater = LayoutInflater.from(activity);
		}

		@Override
		public int getCount() {
			return activity.messages.size();
		}

		@Override
		public Object getItem(int position) {
			return activity.messages.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids are not stable when the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SystemMsgActivity$SystemMsgAdapter$ViewHolder holder;
			
			if (null == convertView) {
				// Inflated with a null parent, so the layout params of the row's root are dropped.
				convertView = inflater.inflate(R.layout.notice_msg_list_item, null);
				holder = new SystemMsgActivity$SystemMsgAdapter$ViewHolder(this, convertView);
				
				convertView.setTag(holder);
			} else {
				// A recycled row already carries its holder in the tag.
				holder = (SystemMsgActivity$SystemMsgAdapter$ViewHolder) convertView.getTag();
			}			
			
			holder.msg.setText(activity.messages.get(position).getMsgContent());			
			
			// Both branches set visibility because a recycled row keeps the last state. The check
			// shows only when the about-user id is non-empty.
			if (!TextUtils.isEmpty(activity.messages.get(position).getAboutUserId())) {
				holder.gouIv.setVisibility(View.VISIBLE);
			} else {
				holder.gouIv.setVisibility(View.GONE);
			}
			
			return convertView;
		}
		
	} //adapter
