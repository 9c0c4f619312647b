/*
 * Shows the user agreement page in a WebView under a title bar with a back button that finishes
 * the activity. The page address comes from the "protocol" intent extra and is passed through
 * UrlBuilder.toServer before loading. Page and session tracking start in onResume and end in
 * onPause.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.UrlBuilder;

public class ProtocolActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_bar_center)
    TextView titleCenter;

    @Bind(R.id.activity_webView_protocol)
    WebView protocolWebView;

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // Registers this activity in the app's activity list.
        RentApp.getInstance().addActivity(this);
        titleLeft.setImageResource(R.drawable.back_blue);
        titleLeft.setVisibility(View.VISIBLE);
        titleCenter.setText("用户协议");
        titleCenter.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // The extra is expected to hold a url; a backend address is pointed at the server in use.
        String protocol = UrlBuilder.toServer(intent.getStringExtra("protocol"));
        // JavaScript is enabled for the loaded page. The ProtocolWebViewClient, given this
        // activity, handles page navigation inside the view.
        protocolWebView.getSettings().setJavaScriptEnabled(true);
        protocolWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        protocolWebView.setWebViewClient(new ProtocolWebViewClient(this));
        protocolWebView.loadUrl(protocol);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProtocolActivity");
        // Ends both the page timer and the session timer, mirroring the two calls in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProtocolActivity");
        MobclickAgent.onResume(this);
    }
}
