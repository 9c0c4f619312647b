/*
 * Shows the photos of one rent listing in a pager. onCreate reads the listing id from the
 * launching intent's rentId extra, creates the pager adapter and calls loadAlbum. loadAlbum builds
 * a query URL from platform, version, device id, user id and rent id and sends a JSON request.
 * Nothing in onCreate attaches the adapter to viewPager or fills photos; the result comes back
 * through response and error listeners that hold this activity.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.PicItem;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RentOthersAlbumActivity extends BaseActivity {

    @Bind(R.id.viewPager)         ViewPager viewPager;
    @Bind(R.id.num)        TextView imageNumTv;//位置
    @Bind(R.id.total_num)  TextView imageTotalNumTv;//图片数量

    List<ImageView> imageViews;

    PhotoAlbumResponse album;
    private String rentId = "";
    int selectedPosition = 300;

    RentOthersAlbumPagerAdapter adapter;

    List<PicItem> photos = new ArrayList<PicItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_others_album);
        RentApp.getInstance().addActivity(this);

        imageViews = new ArrayList<>();

        // getStringExtra returns null when the extra is absent, which replaces the "" default, and
        // that null then goes into the rentId query parameter.
        rentId = getIntent().getStringExtra("rentId");

        adapter = new RentOthersAlbumPagerAdapter(this);

        loadAlbum();
    }

    private void loadAlbum() {

        String userId = RentApp.getInstance().getLoginUserId();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("rentId", rentId);

        String url = UrlBuilder.getUrl("/api/v1/rent/piclist", params);
        Logger.d("RentOthersAlbumActivity", url);
        // The progress dialog is shown just before the request is sent, and nothing in this method
        // hides it.
        showProgressDialog();

        RequestHelper.sendJsonObjectRequest(RentOthersAlbumActivity.this, url, null, new RentOthersAlbumResponseListener(RentOthersAlbumActivity.this), new RentOthersAlbumErrorListener(RentOthersAlbumActivity.this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd pairs with the onPageStart in onResume under the same page name, so the two
        // strings must match.
        MobclickAgent.onPageEnd("RentOthersAlbumActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RentOthersAlbumActivity");
        MobclickAgent.onResume(this);
    }
}
