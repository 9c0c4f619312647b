package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrorix.rent.R;
import com.dalrorix.rent.util.DateUtil;

/*
 *  自定义adapter
 */
public class MyRentActivity$MyRentListAdapter extends BaseAdapter {
  private LayoutInflater inflater;

  /**
   * Reads the activity's rentList on every call. After that list changes, notifyDataSetChanged
   * must be called.
   */
  final MyRentActivity activity;

  public MyRentActivity$MyRentListAdapter(MyRentActivity activity) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public int getCount() {
    return activity.rentList.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.rentList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids are not stable across reloads.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MyRentActivity$MyRentListAdapter$ViewHolder holder;
    // Rows are recycled. The holder travels in the view's tag, so view lookups happen once per
    // inflated row.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.rent_item, null);
      holder = new MyRentActivity$MyRentListAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (MyRentActivity$MyRentListAdapter$ViewHolder) convertView.getTag();
    }

    // createTime must be a decimal string. Null or non-numeric text throws NumberFormatException
    // while the row is drawn.
    holder.createTimeValueTv.setText(DateUtil.getDateToString(Long.parseLong(activity.rentList.get(position).getCreateTime())));
    // Reuses the income price formats: unit "1" is hourly and "2" daily. Any other unit leaves the
    // text the recycled view last showed.
    if ("1".equals(activity.rentList.get(position).getUnit())) {
      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_hour, activity.rentList.get(position).getPrice()));
    } else if ("2".equals(activity.rentList.get(position).getUnit())) {
      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_day, activity.rentList.get(position).getPrice()));
    }
    holder.scheduleValueTv.setText(activity.rentList.get(position).getSchedule());
    holder.rentRangeValueTv.setText(activity.rentList.get(position).getRentRange());
    // The chartered count is inserted into the format_charter_num string.
    holder.charterValueTv.setText(activity.getString(R.string.format_charter_num, activity.rentList.get(position).getCharteredNum()));
    // A null status throws NullPointerException in the switch. Codes outside 0 to 3 keep the
    // recycled view's old label.
    switch (activity.rentList.get(position).getRentStatus()) {
      case "0":
        holder.rentStatusTv.setText("已删除");
        break;
      case "1":
        holder.rentStatusTv.setText("未审核");
        break;
      case "2":
        holder.rentStatusTv.setText("审核通过");
        break;
      case "3":
        holder.rentStatusTv.setText("审核拒绝");
        break;
    }
    return convertView;
  }

}
