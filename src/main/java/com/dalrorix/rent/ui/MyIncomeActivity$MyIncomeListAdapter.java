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
public class MyIncomeActivity$MyIncomeListAdapter extends BaseAdapter {
  private LayoutInflater inflater;

  /**
   * Reads the activity's incomeList on every call. After that list changes, notifyDataSetChanged
   * must be called.
   */
  final MyIncomeActivity activity;

  public MyIncomeActivity$MyIncomeListAdapter(MyIncomeActivity activity) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public int getCount() {
    return activity.incomeList.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.incomeList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids are not stable across reloads.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MyIncomeActivity$MyIncomeListAdapter$ViewHolder holder;
    // Rows are recycled. The holder travels in the view's tag, so view lookups happen once per
    // inflated row.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.income_item, null);
      holder = new MyIncomeActivity$MyIncomeListAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (MyIncomeActivity$MyIncomeListAdapter$ViewHolder) convertView.getTag();
    }

    // createTime must be a decimal string. Null or non-numeric text throws NumberFormatException
    // while the row is drawn.
    holder.createTimeValueTv.setText(DateUtil.getDateToString(Long.parseLong(activity.incomeList.get(position).getCreateTime())));
    // Unit "1" uses the hourly format and "2" the daily one. Any other unit leaves the text the
    // recycled view last showed.
    if ("1".equals(activity.incomeList.get(position).getUnit())) {
      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_hour, activity.incomeList.get(position).getPrice()));
    } else if ("2".equals(activity.incomeList.get(position).getUnit())) {
      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_day, activity.incomeList.get(position).getPrice()));
    }
    holder.scheduleValueTv.setText(activity.incomeList.get(position).getSchedule());
    holder.rentRangeValueTv.setText(activity.incomeList.get(position).getRentRange());
    holder.charterNameValueTv.setText(activity.incomeList.get(position).getCharterUserName());
    // A null status throws NullPointerException in the switch. Codes other than 1, 4 and 5 keep
    // the recycled view's old label.
    switch (activity.incomeList.get(position).getMoneyStatus()) {
      case "1":
        holder.statusValueTv.setText("未提款");
        break;
      case "4":
        holder.statusValueTv.setText("提款中");
        break;
      case "5":
        holder.statusValueTv.setText("已提款");
        break;
    }
    return convertView;
  }

}
