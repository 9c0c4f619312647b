/*
 * Shows the logged-in user's income records in a pull-to-refresh list under a summary header, and
 * lets the title bar's right button start a withdraw request. onCreate binds the views, inflates
 * the header and reads its four amount TextViews, builds the adapter and the refresh listener, and
 * then calls loadIncomeList. Loading and withdrawing both build a parameter map, turn it into a
 * URL with UrlBuilder, show the progress dialog, and pass the request to RequestHelper along with
 * listener objects that receive this activity. incomeList, incomeResponse and page are
 * package-visible state shared with those listeners and with MyIncomeListAdapter.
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
import com.dalrorix.rent.model.IncomeItem;
import com.dalrorix.rent.model.MyIncomeResponse;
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

public class MyIncomeActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.title_bar_right)
    TextView titleRight;
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.rent_list)
    ListView mListView;
    @Bind(R.id.root)
    LinearLayout rootLayout;

    /**
     * Backing list for the adapter. The adapter keeps no copy, so getCount and getView always read
     * this list's current contents.
     */
    List<IncomeItem> incomeList = new ArrayList<>();
    MyIncomeListAdapter adapter;

    TextView totalIncomeTv;
    TextView withdrawnTv;
    TextView pendingTv;
    TextView availableTv;
    /**
     * Package-visible so that the listener objects, which are given this activity, can reach it.
     */
    MyIncomeResponse incomeResponse;
    private View headerView;
    private RentApp app;
    /**
     * One-based page number sent with each load request, starting at 1; loadIncomeList reads it
     * but never changes it.
     */
    int page = 1;

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        RentApp.getInstance().addActivity(this);
        app = RentApp.getInstance();

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.arrow_back);

        // The header becomes the first row of the ListView, so the four amount views below are
        // found inside it rather than in the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.headview_my_income, null);
        mListView.addHeaderView(headerView);

        totalIncomeTv = (TextView) headerView.findViewById(R.id.income_money);
        withdrawnTv = (TextView) headerView.findViewById(R.id.payed_money);
        pendingTv = (TextView) headerView.findViewById(R.id.paying_money);
        availableTv = (TextView) headerView.findViewById(R.id.not_payed_money);

        adapter = new MyIncomeListAdapter(this);

        // The refresh listener is given this activity so it can reach this activity's state;
        // loadIncomeList then fetches at once.
        swipyRefreshLayout.setOnRefreshListener(new IncomeRefreshListener(this));

        loadIncomeList();
    }

    /*
     *  加载数据
     */
    final void loadIncomeList() {
        String userId = app.getLoginUserId();
        // With no user id, whether null or empty to TextUtils.isEmpty, the list and refresh layout
        // are hidden, the root shows a not-logged-in background, the right button is hidden, and
        // no request is sent.
        if (TextUtils.isEmpty(userId)) {
            swipyRefreshLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.not_login_bg);
            titleRight.setVisibility(View.GONE);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();

        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        // For example, on the first call the URL carries page=1 and page.size=20.
        params.put("page.size", String.valueOf(20));

        String url = UrlBuilder.getUrl("/api/v1/money/income", params);
        Logger.d("MyIncomeActivity", url);
        // Nothing in this method dismisses the dialog; that is left to the listener objects passed
        // below.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new IncomeLoadListener(this), new IncomeLoadErrorListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded under the same name that onResume starts, so each visible
        // period of this screen is paired.
        MobclickAgent.onPageEnd("MyIncomeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyIncomeActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.title_bar_right)
    public void pay() {
        requestWithdraw();
    }

    private void requestWithdraw() {
        // loadIncomeList hides the right button during onCreate when no user id is present, so
        // taps reach here only if a user id existed at that time.
        String userId = app.getLoginUserId();

        Map<String, String> params = new HashMap<String, String>();
        // 请求参数
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);

        // Uses the same base parameters as the list request but without paging, and sends the
        // reply to the pay listeners rather than the load ones.
        String url = UrlBuilder.getUrl("/api/v1/money/withdraw", params);
        Logger.d("MyIncomeActivity", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new IncomePayResponseListener(this), new IncomePayErrorListener(this));
    }

	/*
	 *  自定义adapter
	 */
	static class MyIncomeListAdapter extends BaseAdapter {
	  private LayoutInflater inflater;

	  /**
	   * The adapter holds the activity instead of a list, so every call reads whatever incomeList
	   * holds at that moment.
	   */
	  final MyIncomeActivity activity;

	  public MyIncomeListAdapter(MyIncomeActivity activity) {
	    this.activity = activity;
	    // The inflater comes from the activity, so inflated rows use its theme.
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
	    // Ids are just positions, so they do not stay stable when incomeList is reloaded.
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder holder;
	    // A row is inflated only when the list has no view to reuse, and its holder is stored as
	    // the view's tag so reused rows skip the lookups.
	    if (convertView == null) {
	      convertView = inflater.inflate(R.layout.listitem_my_income, null);
	      holder = new ViewHolder(this, convertView);
	      convertView.setTag(holder);
	    } else {
	      holder = (ViewHolder) convertView.getTag();
	    }

	    // createTime must be a decimal string that fits in a long, or parseLong throws
	    // NumberFormatException and the row fails to draw.
	    holder.createTimeValueTv.setText(DateUtil.getDateToString(Long.parseLong(activity.incomeList.get(position).getCreateTime())));
	    // Unit "1" uses the per-hour format and unit "2" the per-day one; any other unit sets no
	    // price text in this call.
	    if ("1".equals(activity.incomeList.get(position).getUnit())) {
	      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_hour, activity.incomeList.get(position).getPrice()));
	    } else if ("2".equals(activity.incomeList.get(position).getUnit())) {
	      holder.priceValueTv.setText(activity.getString(R.string.format_income_price_by_day, activity.incomeList.get(position).getPrice()));
	    }
	    holder.scheduleValueTv.setText(activity.incomeList.get(position).getSchedule());
	    holder.rentRangeValueTv.setText(activity.incomeList.get(position).getRentRange());
	    holder.charterNameValueTv.setText(activity.incomeList.get(position).getCharterUserName());
	    // A null status throws NullPointerException in a String switch. Codes "1", "4" and "5" map
	    // to not withdrawn, withdrawing and withdrawn, and any other code sets no status text in
	    // this call.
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
		  @Bind(R.id.charter_name_value)
		  TextView charterNameValueTv;
		  @Bind(R.id.status_value)
		  TextView statusValueTv;

		  final MyIncomeListAdapter adapter;

		  public ViewHolder(MyIncomeListAdapter adapter, View view) {
		    this.adapter = adapter;
		    // Fills the six annotated fields from this row view through its ViewBinder, so the row
		    // layout must contain every one of them.
		    ButterKnife.bind(this, view);
		  }
		}
	}
}
