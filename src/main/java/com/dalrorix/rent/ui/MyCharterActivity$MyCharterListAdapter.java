package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrorix.rent.R;

/**
 * List adapter over the activity's charterList. The item id is simply the position.
 */
public class MyCharterActivity$MyCharterListAdapter extends BaseAdapter {

private LayoutInflater inflater;
private RequestQueue requestQueue;
final MyCharterActivity activity;

public MyCharterActivity$MyCharterListAdapter(MyCharterActivity activity) {
  this.activity = activity;
	requestQueue = Volley.newRequestQueue(activity);
	inflater = LayoutInflater.from(activity);
}

@Override
public int getCount() {
	return activity.charterList.size();
}

@Override
public Object getItem(int position) {
	return activity.charterList.get(position);
}

@Override
public long getItemId(int position) {
	return position;
}

@Override
public View getView(final int position, View convertView, ViewGroup parent) {
	MyCharterActivity$MyCharterListAdapter$ViewHolder holder;
	// Inflate only when no recycled row is given. A recycled row already carries its holder in its
	// tag.
	if (convertView == null) {
		convertView = inflater.inflate(R.layout.my_list_item, null);
		holder = new MyCharterActivity$MyCharterListAdapter$ViewHolder(this,convertView);
		convertView.setTag(holder);
	} else {
		holder = (MyCharterActivity$MyCharterListAdapter$ViewHolder) convertView.getTag();
	}
	// Reset to the default head first, so a recycled row does not keep the previous row's picture
	// while the new one loads.
	holder.headView.setImageResource(R.drawable.head_image_default);
	// An empty URL keeps the default image. Any other value, including null, is handed to the
	// image loader.
	if ("".equals(activity.charterList.get(position).getHeadSculpture())) {
		holder.headView.setImageResource(R.drawable.head_image_default);
	} else {
		ImageLoader.getInstance().displayImage(
				activity.charterList.get(position).getHeadSculpture(),
				holder.headView);

	}
	holder.nameTv.setText(activity.charterList.get(position).getUserName());
	holder.coordinateTv.setText(activity.charterList.get(position)
			.getCoordinate());
	holder.rentRangeValueTv.setText(activity.charterList.get(position)
			.getRentRange());
	holder.scheduleValueTv.setText(activity.charterList.get(position)
			.getSchedule());
	// Unit "1" formats the price per hour and "2" per day. For any other unit the price text is
	// not set, so a recycled row keeps its old text.
	if ("1".equals(activity.charterList.get(position).getUnit())) {
		holder.priceValueTv.setText(activity.getString(R.string.price_unit_hour,
				activity.charterList.get(position).getPrice()));
	} else if ("2".equals(activity.charterList.get(position).getUnit())) {
		holder.priceValueTv.setText(activity.getString(R.string.price_unit_day,
				activity.charterList.get(position).getPrice()));
	}

	// The listener captures position, so it is replaced on every bind.
	holder.layout.setOnClickListener(new MyCharterItemClickListener(
			this, position));

	// 包租状态（1等待对方同意、2对方已同意、3对方已拒绝、4已取消、5已付款、6已完成）
	String status = activity.charterList.get(position).getCharterStatus();
	// A null status throws NullPointerException here. Statuses 3 and 4 hide both buttons; for an
	// unknown status the buttons keep whatever state the recycled row had.
	switch (status) {
	case "1": // 等待对方同意
		holder.charterStatusTv.setText("等待对方同意");
		holder.leftBtn.setVisibility(View.GONE);
		holder.rightBtn.setVisibility(View.VISIBLE);
		holder.rightBtn
				.setBackgroundResource(R.drawable.bg_orange_border);
		holder.rightBtn.setText("取消");
		holder.rightBtn.setOnClickListener(new MyCharterOrderClickListener(
				this, position));
		break;
	case "2": // 对方已同意
		holder.charterStatusTv.setText("对方已同意");
		holder.leftBtn.setVisibility(View.VISIBLE);
		holder.leftBtn.setText("付款");
		holder.rightBtn.setVisibility(View.VISIBLE);
		holder.rightBtn.setText("取消");
		holder.leftBtn.setOnClickListener(new CharterCancelClickListener(
				this, position));
		holder.rightBtn
				.setOnClickListener(new CharterAcceptClickListener(
						this, position));
		break;
	case "3": // 对方已拒绝
		holder.charterStatusTv.setText("对方已拒绝");
		holder.leftBtn.setVisibility(View.GONE);
		holder.rightBtn.setVisibility(View.GONE);
		break;
	case "4": // 已取消
		holder.charterStatusTv.setText("已取消");
		holder.leftBtn.setVisibility(View.GONE);
		holder.rightBtn.setVisibility(View.GONE);
		break;
	case "5": // 已付款
		holder.charterStatusTv.setText("已付款");
		holder.leftBtn.setVisibility(View.VISIBLE);
		holder.leftBtn.setText("相册");
		holder.rightBtn.setVisibility(View.VISIBLE);
		holder.rightBtn.setText("完成");
		holder.rightBtn
				.setBackgroundResource(R.drawable.bg_blue_border);
		holder.leftBtn
				.setOnClickListener(new CharterPhotoAlbumClickListener(
						this, position));
		holder.rightBtn.setOnClickListener(new CharterRejectClickListener(
				this, position));
		break;
	case "6": // 已完成
		holder.charterStatusTv.setText("已完成");
		holder.leftBtn.setVisibility(View.GONE);
		holder.rightBtn.setVisibility(View.VISIBLE);
		holder.rightBtn.setText("相册");
		holder.rightBtn
				.setBackgroundResource(R.drawable.bg_blue_border);
		holder.rightBtn
				.setOnClickListener(new RentPhotoAlbumClickListener(
						this, position));
		break;
	default:
		break;
	}

	return convertView;
}

}
