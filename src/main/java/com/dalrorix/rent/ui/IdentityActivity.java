/*
 * Real-name verification screen: a title bar with a back arrow, name and ID-number inputs, and a
 * commit button. On create it requests the logged-in user's identity data from the id/req
 * endpoint. On commit it checks that both inputs are filled, URL-encodes the name and sends both
 * to id/validate. Both requests carry platform, version and device id from RentApp, show the
 * progress dialog first, and hand their replies to listener objects given this activity. onResume
 * and onPause open and close an Umeng analytics page under the same name.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class IdentityActivity extends BaseActivity {

    /**
     * Fields are package-private rather than private because the generated view binder assigns
     * them directly by name.
     */
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;

    @Bind(R.id.name_value)
    TextView nameValueTv;

    @Bind(R.id.name_et)
    EditText nameEt;

    @Bind(R.id.identity_value)
    TextView identityValueTv;

    @Bind(R.id.identity_et)
    EditText identityEt;

    @Bind(R.id.btn_commit)
    Button commitBtn;


    /**
     * Tapping the title-bar left view only finishes this activity; nothing is sent or saved.
     */
    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        submitIdentity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        RentApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.arrow_back_red);
        titleCenter.setText("实名认证");
        titleCenter.setVisibility(View.VISIBLE);
        // The identity request runs on every creation of the activity, after the title bar is set
        // up.
        requestIdentity();
    }

    private void requestIdentity() {
        String userId = RentApp.getInstance().getLoginUserId();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("platform", RentApp.getInstance().osName);
        map.put("ver", RentApp.getInstance().versionName);
        map.put("deviceid", RentApp.getInstance().deviceId);
        // The user id goes in exactly as RentApp returns it, with no empty check, unlike the
        // commit path's inputs.
        map.put("userId", userId);

        String url = UrlBuilder.getUrl("/api/v1/id/req", map);
        Logger.d("IdentityActivity", url);
        showProgressDialog();
        // No body object is passed, so everything the server receives is in the URL built above.
        RequestHelper.sendJsonObjectRequest(this, url, null,
                new IdentityInfoListener(this), new IdentityInfoErrorListener(this));
    }

    private void submitIdentity() {
        String userId = RentApp.getInstance().getLoginUserId();
        String name = nameEt.getText().toString();
        String identity = identityEt.getText().toString();
        // Both fields must be non-empty to send. The else-branches give the name priority: if both
        // are empty, only the name toast shows; the identity toast appears only when a name is
        // present.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(identity)) {
            // Starts empty, so if encoding ever threw, the request would still go out with an
            // empty name; UTF-8 is a charset every Java platform must support.
            String nameStr = "";
            try {
                // URLEncoder uses form encoding, so "Li Ming" becomes "Li+Ming"; the identity
                // number below is put in unencoded.
                nameStr = URLEncoder.encode(name, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("platform", RentApp.getInstance().osName);
            map.put("ver", RentApp.getInstance().versionName);
            map.put("deviceid", RentApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("name", nameStr);
            map.put("identity", identity);

            String url = UrlBuilder.getUrl("/api/v1/id/validate", map);
            Logger.d("IdentityActivity", url);
            // The dialog is shown only on the sending branch; validation failures show a toast
            // instead.
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(this, url, null,
                    new IdentityCommitListener(this), new IdentityCommitErrorListener(this));
        }
        else if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(this, "请输入真实姓名");
        }
        else if (TextUtils.isEmpty(identity)) {
            ToastUtils.showLong(this, "请输入真实身份证号");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IdentityActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("IdentityActivity");
        MobclickAgent.onResume(this);
    }
}
