/*
 * Shows a paged feed of rental profiles, the 广场 screen, that the user can filter by region and
 * gender, and from which a single entry can be shared or opened. onCreateView binds the views,
 * builds the gender popup and the list adapter, then sends the first list request. Results go to
 * RentOthersResponseListener and RentOthersErrorListener, and both receive this fragment. The
 * items list is the shared state: the adapter reads every row from it, and the region callback
 * clears it and resets page to 1 before it requests again.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.RentOthersResponse;
import com.dalrorix.rent.model.RentProfileRecord;
import com.dalrorix.rent.ui.popup.FilterItem;
import com.dalrorix.rent.ui.popup.PopupMenu;
import com.dalrorix.rent.util.DialogBuilder;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.graphics.Bitmap;
import android.widget.BaseAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import android.widget.LinearLayout;

/**
 * 广场（租约列表）
 */
public class RentOthersFragment extends LazyFragment {

    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.title_bar_right)
    ImageView titleRight;
    @Bind(R.id.rent_others_list)
    ListView mListView;
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;

    @Bind(R.id.title_bar_left)
    TextView provinceTv;

    RentOthersResponse response;
    /**
     * Rows the list shows. The adapter keeps no copy and reads the count and each row straight
     * from this list.
     */
    List<RentProfileRecord> items = new ArrayList<RentProfileRecord>();
    RentOthersFragment.RentOthersListAdapter listAdapter;

    /**
     * Page number starting at 1, sent as the page parameter. The region callback sets it back to
     * 1.
     */
    int page = 1;
    /**
     * Gender filter sent in every request. It starts empty and is sent as it stands.
     */
    String gender = "";

    RentApp app;

    /**
     * Computed once when the class loads. imageDirectory adds rent/images and ends with a
     * separator, so a file name can be appended to it directly.
     */
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
    public static final String imageDirectory = externalStorageDir + File.separator + "rent" + File.separator+"images"+ File.separator;

    private PopupMenu filterPopup;
    /**
     * share() reads these four fields when it is called and passes whatever they hold to the share
     * dialog.
     */
    String shareTitle = "";
    String shareText = "";
    String shareImageUrl = "";
    String shareUrl = "";

    /**
     * Region code sent as regionId. It is set from the provinceCode extra of the city picker's
     * result.
     */
    private String regionId = "";

    /**
     * Set to true in onCreateView once the views are bound, and checked by loadData.
     */
    private boolean viewReady;

    /**
     * Adds the three gender options in a fixed order. One listener, built with this fragment,
     * handles clicks on all of them. filterPopup must already exist, so this runs after
     * onCreateView creates it.
     */
    private void initPopupMenu(){
        filterPopup.addAction(new FilterItem(getActivity(), "不限"));
        filterPopup.addAction(new FilterItem(getActivity(), "汉纸"));
        filterPopup.addAction(new FilterItem(getActivity(), "妹纸"));
        filterPopup.setItemOnClickListener(new FilterItemClickListener(this));
    }

    /**
     * 加载指定页、指定地区和性别的广场数据
     */
    final void loadCharterList(){
        // app must already be set. onCreateView assigns it before the first call.
        String userId = app.getLoginUserId();

        // Every request carries platform, version and device ID from the app singleton, plus the
        // current region, gender and page. The page size is fixed at 20.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("regionId", regionId);
        params.put("gender", gender);
        params.put("page", String.valueOf(page));
        params.put("page.size", String.valueOf(20));
        // UrlBuilder joins the path and the parameters into the request URL, and the result is
        // logged for debugging.
        String url = UrlBuilder.getUrl("/api/v1/charter/list", params);
        Logger.d("RentOthersFragment", url);
        // The dialog is shown before the request starts. The response or error arrives later
        // through the listeners, which are given this fragment.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(getActivity(), url, null, new RentOthersResponseListener(this), new RentOthersErrorListener(this));
    }

    /**
     * Opens the one-key share dialog using the current share fields. The title link, page URL and
     * site link all use shareUrl. ShareSDK is initialised on every call.
     */
    final void share(){
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(shareTitle);
        oks.setTitleUrl(shareUrl);
        oks.setText(shareText);
        oks.setDialogMode();
        oks.setUrl(shareUrl);
        oks.setSite("来租我吧");
        oks.setSiteUrl(shareUrl);
        oks.setImageUrl(shareImageUrl);
        // 启动分享GUI
        oks.show(getActivity());
        // Closes the progress dialog once the share UI has been opened.
        dismissProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rent_others, container, false);
        // Views must be bound before the lines below use titleCenter, titleRight and
        // swipyRefreshLayout.
        ButterKnife.bind(this, view);
        // 获得app对象
        app = RentApp.getInstance();

        titleCenter.setText("广场");
        titleCenter.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.drawable.sex);

        // The popup is created first, and initPopupMenu then adds its items.
        filterPopup = new PopupMenu(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupMenu();

        // Built here, but it is set on mListView only in onActivityResult.
        listAdapter = new RentOthersFragment.RentOthersListAdapter(this);
        swipyRefreshLayout.setOnRefreshListener(new RentOthersRefreshListener(this));

        // Set before loadData so that its check sees the views as bound.
        viewReady = true;
        loadData();
        // 查询租约列表
        loadCharterList();
        return view;
    }

    @Override
    protected void loadData() {
        if(viewReady && !userVisible) {
        }
    }


    public static RentOthersFragment newInstance() {
        return new RentOthersFragment();
    }


    @Override
    public void onPause() {
        super.onPause();
        // onResume starts and onPause ends the same page name, so analytics page tracking stays
        // paired.
        MobclickAgent.onPageEnd("RentOthersFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RentOthersFragment");
    }


    @OnClick(R.id.province)
    public void province(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), CityListActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.title_bar_right)
    public void showPop(View view){
        // Anchors the gender popup to the title-bar view that was tapped.
        filterPopup.show(view);
    }

    /**
     * 未注册用户提示框
     */
    public void showAlertDialog() {
        // The positive button is labelled 取消 and dismisses the dialog. The negative button, 立即注册,
        // uses GoToUserInfoSetListener.
        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.setMessage("您还不是注册用户，请先注册");
        builder.setPositiveButton("取消", new DismissDialogListener(this));
        builder.setNegativeButton("立即注册", new GoToUserInfoSetListener(this));
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is handled. Any other result leaves the region, the
        // items and the page unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // 地区选择回调
            regionId = data.getStringExtra("provinceCode");
            provinceTv.setText(data.getStringExtra("provinceName"));
            // Old rows are dropped and the list starts again at page 1 for the new region.
            items.clear();
            page = 1;
            // 查询租约列表
            loadCharterList();
            // Setting the adapter again makes the list redraw at once from the items, which are
            // now empty.
            mListView.setAdapter(listAdapter);

        }
    }

	/**
	 * Adapter over the fragment's items list. It keeps no copy, so its count and rows follow that
	 * list. Item IDs are simply the positions.
	 */
	static class RentOthersListAdapter extends BaseAdapter {
	  final RentOthersFragment fragment;
	  private LayoutInflater inflater;
	    public RentOthersListAdapter(final RentOthersFragment fragment){
	      this.fragment = fragment;
	        // The inflater comes from the fragment's activity, so the adapter must be built after
	        // the fragment is attached, as onCreateView does.
	        inflater = LayoutInflater.from(fragment.getActivity());
	    }

	    @Override
	    public int getCount() {
	        return fragment.items.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return fragment.items.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    @SuppressWarnings("deprecation")
	    public View getView(int position, View convertView, ViewGroup parent) {
	      RentOthersFragment.RentOthersListAdapter.ViewHolder holder;
	      // View recycling: a row is inflated and its ViewHolder stored as the tag only when no
	      // recycled view is given. Otherwise the stored holder is reused, and the fields below
	      // overwrite its old content.
	      if (convertView == null) {
	        convertView = inflater.inflate(R.layout.listitem_rent_others, null);
	        holder = new RentOthersFragment.RentOthersListAdapter.ViewHolder(this, convertView);
	        convertView.setTag(holder);
	        }else {
	          holder = (RentOthersFragment.RentOthersListAdapter.ViewHolder) convertView.getTag();
	        }

	          // 头像 获取手机屏幕宽度
	          int width = RentApp.getInstance().getWidth();
	          // The photo is sized from the screen width: the width is the screen width minus 40,
	          // and the height is 4/3 of that. A width of 1080 gives 1040 by 1386, because the
	          // integer division drops the fraction.
	          ViewGroup.LayoutParams mlayoutParams = holder.networkImageView.getLayoutParams();
	          // 调整imageView的宽度
	          mlayoutParams.width = width-40;
	          // 调整imageView的高度
	          mlayoutParams.height = mlayoutParams.width*4/3;
	          holder.networkImageView.setLayoutParams(mlayoutParams);
	          // The options are rebuilt for every row. The default photo covers loading, an empty
	          // URI and a failed load. Resetting before loading stops a recycled row from showing
	          // the previous row's photo.
	          DisplayImageOptions options = new DisplayImageOptions.Builder()
	              // 设置图片在下载期间显示的图片
	              .showImageOnLoading(R.drawable.default_photo)
	                  // 设置图片Uri为空或是错误的时候显示的图片
	              .showImageForEmptyUri(R.drawable.default_photo)
	                  // 设置图片加载/解码过程中错误时候显示的图片
	              .showImageOnFail(R.drawable.default_photo)
	                      // 设置下载的图片是否缓存在内存中
	              .cacheInMemory(true)
	                      // 设置下载的图片是否缓存在SD卡中
	              .cacheOnDisc(true)
	                      // 考虑EXIF参数
	              .considerExifParams(true)
	                      // 设置图片以如何的编码方式显示
	              .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
	                      // 设置图片的解码类型//
	              .bitmapConfig(Bitmap.Config.RGB_565)
	                      // 设置图片在下载前是否重置，复位//
	              .resetViewBeforeLoading(true)
	                      // 是否图片加载好后渐入的动画时间
	              .displayer(new FadeInBitmapDisplayer(100))
	                      // 构建完成
	              .build();

	          // The callback is given this row's holder and position along with the image request.
	          ImageLoader.getInstance().displayImage(fragment.items.get(position).getHeadSculpture(), holder.networkImageView, options, new ImageLoadingCallback(this, holder, position));

	          // Each text comes from a string resource with one placeholder, filled with the
	          // record's value through getString's format arguments.
	          holder.promoteInfoTv.setText(fragment.getString(R.string.promote_info, fragment.items.get(position).getPromoteInfo()));
	          holder.nickNameTv.setText(fragment.items.get(position).getUserName());
	          holder.professionTv.setText(fragment.getString(R.string.profession, fragment.items.get(position).getProfession()));
	          holder.coordinateTv.setText(fragment.getString(R.string.others_coordinate, fragment.items.get(position).getCoordinate()));
	          holder.rentRangeTv.setText(fragment.getString(R.string.rent_range, fragment.items.get(position).getRentRange()));
	          // An identityFlag of 0 hides the badge and 1 shows it. Any other value leaves the
	          // visibility the recycled row already had.
	          if("0".equals(fragment.items.get(position).getIdentityFlag())){
	            holder.identityIv.setVisibility(View.GONE);
	          }else if("1".equals(fragment.items.get(position).getIdentityFlag())){
	            holder.identityIv.setVisibility(View.VISIBLE);
	          }
	          holder.scheduleTv.setText(fragment.getString(R.string.schedule, fragment.items.get(position).getSchedule()));
	          holder.cipherTv.setText(fragment.getString(R.string.others_cipher, fragment.items.get(position).getCipher()));
	          // A unit of 1 formats the price with the hourly string and 2 with the daily string.
	          // Any other value leaves priceTv as it was.
	          if("1".equals(fragment.items.get(position).getUnit())){
	            holder.priceTv.setText(fragment.getString(R.string.hourly, fragment.items.get(position).getPrice()));
	          }else if("2".equals(fragment.items.get(position).getUnit())){
	            holder.priceTv.setText(fragment.getString(R.string.daily, fragment.items.get(position).getPrice()));
	          }


	          // New listeners are made on every call with the current position, so a recycled
	          // row's clicks point to the row it now shows.
	          holder.shareLayout.setOnClickListener(new ShareClickListener(this, position));
	          holder.charterLayout.setOnClickListener(new RentClickListener(this, position));// 租约


	          holder.photoLayout.setOnClickListener(new RentOthersAlbumClickListener(this, position));

	      return convertView;
	    }

		/**
		 * Holds one row's views, bound once in the constructor, together with the adapter that
		 * created it.
		 */
		static class ViewHolder {
		  @Bind(R.id.network_image_view) ImageView networkImageView;
		  @Bind(R.id.promote_info) TextView promoteInfoTv;
		  @Bind(R.id.nick_name) TextView nickNameTv;
		  @Bind(R.id.profession) TextView professionTv;
		  @Bind(R.id.coordinate) TextView coordinateTv;
		  @Bind(R.id.rent_range) TextView rentRangeTv;
		  @Bind(R.id.price) TextView priceTv;
		  @Bind(R.id.schedule) TextView scheduleTv;
		  @Bind(R.id.cipher) TextView cipherTv;
		  @Bind(R.id.photo_layout) LinearLayout photoLayout;
		  @Bind(R.id.charter_layout) LinearLayout charterLayout;
		  @Bind(R.id.share_layout) LinearLayout shareLayout;
		  @Bind(R.id.identity) ImageView identityIv;
		  final RentOthersFragment.RentOthersListAdapter adapter;

		  public ViewHolder(RentOthersFragment.RentOthersListAdapter adapter, View view) {
		    this.adapter = adapter;
		    ButterKnife.bind(this, view);
		  }
		}
	}
}
