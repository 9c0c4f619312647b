/*
 * Shows the logged-in user's rent records in a pull-to-refresh list, with a status label on each
 * row. onCreate binds the views, sets the title, attaches refresh and item-click listeners that
 * are each given this activity, and then calls loadRentList. loadRentList builds a paged request
 * and passes it to RequestHelper with load listeners that also receive this activity. rentList,
 * response and page are package-visible state shared with those listeners and with
 * MyRentListAdapter, which reads rentList directly on every call.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.MyRentResponse;
import com.dalrorix.rent.model.RentListingRecord;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.dalrorix.rent.util.DateUtil;
import butterknife.ButterKnife;

public class MyRentActivity extends BaseActivity {
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.my_rent_list)
    ListView mListView;
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.root)
    LinearLayout rootLayout;

    /**
     * Backing list read by the adapter on every call; no copy is kept.
     */
    List<RentListingRecord> rentList = new ArrayList<>();
    MyRentActivity.MyRentListAdapter adapter;

    MyRentResponse response;
    private RentApp app;
    /**
     * Page number sent with each request, starting at 1; loadRentList reads it but never changes
     * it.
     */
    int page = 1;

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rent);
        RentApp.getInstance().addActivity(this);
        app = RentApp.getInstance();

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.arrow_back);
        titleCenter.setText("我的出租");
        titleCenter.setVisibility(View.VISIBLE);
        adapter = new MyRentActivity.MyRentListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new RentRefreshListener(this));//刷新监听

        // This list gets no header view, so the positions the list reports match rentList indices.
        mListView.setOnItemClickListener(new RentItemClickListener(this));

        loadRentList();
    }

    /**
     * 加载数据
     */
    final void loadRentList() {
        String userId = app.getLoginUserId();
        // With no user id, whether null or empty, the list and refresh layout are hidden, a
        // not-logged-in background is shown, and no request is sent.
        if (TextUtils.isEmpty(userId)) {
            swipyRefreshLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.not_login_bg);
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        // For example, with page at 1 the URL carries page=1 and page.size=20.
        params.put("page.size", String.valueOf(20));
        String url = UrlBuilder.getUrl("/api/v1/rent/mylist", params);
        Logger.d("MyRentActivity", url);
        // Nothing in this method dismisses the dialog; that is left to the listeners passed below.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new RentLoadListener(this), new RentLoadErrorListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Recorded under the same page name that onResume starts, so the two calls pair up.
        MobclickAgent.onPageEnd("MyRentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyRentActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

	/*
	 *  自定义adapter
	 */
	static class MyRentListAdapter extends BaseAdapter {
	  private LayoutInflater inflater;

	  /**
	   * Holds the activity rather than a list, so every call sees the current rentList.
	   */
	  final MyRentActivity activity;

	  public MyRentListAdapter(MyRentActivity activity) {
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
	    // Ids are positions, so they do not stay stable when rentList is reloaded.
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    MyRentActivity.MyRentListAdapter.ViewHolder holder;
	    // A row is inflated only when the list has no view to reuse; the holder kept in the tag
	    // spares reused rows the view lookups.
	    if (convertView == null) {
	      convertView = inflater.inflate(R.layout.listitem_my_rent, null);
	      holder = new MyRentActivity.MyRentListAdapter.ViewHolder(this, convertView);
	      convertView.setTag(holder);
	    } else {
	      holder = (MyRentActivity.MyRentListAdapter.ViewHolder) convertView.getTag();
	    }

	    // createTime must parse as a long, or NumberFormatException stops this row from drawing.
	    holder.createTimeValueTv.setText(DateUtil.getDateToString(Long.parseLong(activity.rentList.get(position).getCreateTime())));
	    // Unit "1" selects the per-hour format and unit "2" the per-day one; other units set no
	    // price text in this call.
	    if ("1".equals(activity.rentList.get(position).getUnit())) {
	      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_hour, activity.rentList.get(position).getPrice()));
	    } else if ("2".equals(activity.rentList.get(position).getUnit())) {
	      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_day, activity.rentList.get(position).getPrice()));
	    }
	    holder.scheduleValueTv.setText(activity.rentList.get(position).getSchedule());
	    holder.rentRangeValueTv.setText(activity.rentList.get(position).getRentRange());
	    // The charter count is passed through a format string resource rather than set as raw
	    // text.
	    holder.charterValueTv.setText(activity.getString(R.string.format_charter_num, activity.rentList.get(position).getCharteredNum()));
	    // A null status throws NullPointerException in a String switch. Codes "0" to "3" map to
	    // deleted, not reviewed, approved and rejected, and any other code sets no text in this
	    // call.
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

		/**
		 * 缓存类
		 */
		static class ViewHolder {
		  @Bind(R.id.create_time_value)
		  TextView createTimeValueTv;
		  @Bind(R.id.price_value)
		  TextView priceValueTv;
		  @Bind(R.id.schedule_value)
		  TextView scheduleValueTv;
		  @Bind(R.id.rent_range_value)
		  TextView rentRangeValueTv;
		  @Bind(R.id.charter_value)
		  TextView charterValueTv;
		  @Bind(R.id.rent_status_value)
		  TextView rentStatusTv;

		  final MyRentActivity.MyRentListAdapter adapter;

		  public ViewHolder(MyRentActivity.MyRentListAdapter adapter, View view) {
		    this.adapter = adapter;
		    // Fills the six annotated fields from this row view, so the row layout must contain
		    // each of them.
		    ButterKnife.bind(this, view);
		  }
		}
	}
}
