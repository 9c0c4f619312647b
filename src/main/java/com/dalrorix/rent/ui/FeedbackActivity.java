/*
 * Collects free-text feedback and posts it. The bound title-bar right view calls commit(), which
 * runs submitFeedback. That method URL-encodes the text as UTF-8, and if the result is non-empty
 * it shows a progress dialog and sends the text with platform, version, device id and user id.
 * Otherwise a toast asks for content. Replies go to listener objects given this activity, and
 * onPause and onResume report page end and start to Umeng.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;


    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @Bind(R.id.feedback_content)
    EditText feedbackContentEt;

    @OnClick(R.id.title_bar_right)
    public void commit() {
        submitFeedback();
    }


    private void submitFeedback() {
        String content = feedbackContentEt.getText().toString();
        RentApp.getInstance().getLoginUserId();
        String contentEncode = "";
        try {
            // Example: "a b" becomes "a+b", while an empty field stays empty and is rejected by
            // the check below; a single space encodes to "+" and so passes that check.
            contentEncode = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding throws, contentEncode stays empty and the user sees the empty-content
            // toast rather than a request being sent.
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(contentEncode)) {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("platform", RentApp.getInstance().osName);
            paramMap.put("ver", RentApp.getInstance().versionName);
            paramMap.put("deviceid", RentApp.getInstance().deviceId);
            paramMap.put("userId", RentApp.getInstance().getLoginUserId());
            paramMap.put("content", contentEncode);
            String url = UrlBuilder.getUrl("/api/v1/feedback/add", paramMap);
            Logger.d("FeedbackActivity", url);

            // The dialog is shown only on the sending branch, so an empty submission never opens
            // it.
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(this, url, null, new FeedbackResponseListener(this), new FeedbackErrorListener(this));
        } else {
            ToastUtils.showLong(this, "反馈内容不能为空");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        RentApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_bg_selector);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("问题反馈");
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedbackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedbackActivity");
        MobclickAgent.onResume(this);
    }

}
