/*
 * Collects a rent listing in a form and posts it to the server. Four values are typed into
 * EditTexts; the rest come from chooser screens started with startActivityForResult, whose replies
 * onActivityResult stores as strings in fields and mirrors as labels. On commit, submitRent checks
 * that the typed values and every chooser value except rangeOthers are non-empty, then queues a
 * RentMeRequest whose response and error listeners are bound to this activity. onCreate also
 * rewrites the URL links in the agreement text into RentMeProtocolSpans built with this activity.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.MessageDialog;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UrlBuilder;
import com.dalrorix.rent.util.VolleyManager;

import java.util.ArrayList;

/**
 * 出租自己界面
 */

public class RentMeActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binder and used directly in onCreate, so binding
     * must have happened by the time setContentView returns.
     */
    @Bind(R.id.title_bar_left) ImageView titleLeft;
    @Bind(R.id.title_bar_center) TextView titleCenter;

    @Bind(R.id.constellation)     EditText constellationEt;//星座
    @Bind(R.id.price_tv)               TextView priceTv;//价格
    @Bind(R.id.bargain)             TextView bargainTv;//议价
    @Bind(R.id.schedule)          EditText scheduleEt;//排期
    @Bind(R.id.rentRange_tv)          TextView rentRangeTv;//出租范围
    @Bind(R.id.cipher)            EditText cipherEt;//花名
    @Bind(R.id.sexualOrientation_tv)  TextView sexualOrientationTv;//性取向
    @Bind(R.id.charterNum_tv)         TextView charterNumTv;//包机数量
    @Bind(R.id.pair_tv)                TextView pairTv;//配对
    @Bind(R.id.extendInfo)       EditText extendInfoEt;//补充信息
    @Bind(R.id.agreement)            TextView promptTextView;

    private RequestQueue requestQueue;
    private MessageDialog messageDialog;
    private RentApp app;

    private ArrayList<String> selectedItems =  new ArrayList<String>();

    /**
     * The chooser fields start as null and are set only in onActivityResult, so until the matching
     * chooser returns, submitRent treats them as empty.
     */
    String bargain;//传给服务器的值 1可以 0 不可以
    String sex;//性取向
    String charterNum;//包机数量
    String pair;//配对 1可以 0 不可以
    String rangeOthers;

    String extraText1 = "";
    String extraText2 = "";
    String extraText3 = "";
    String extraText4 = "";
    String extraText5 = "";

    /**
     * Both are set together by the price chooser reply (request code 105); priceType "1" means per
     * hour and "2" per day, as the labels written for them show.
     */
    String priceType;
    String price;

    /**
     * 提交出租信息
     */
    private void submitRent() {
        String userId = RentApp.getInstance().getLoginUserId();
        String constellation = constellationEt.getText().toString();
        String schedule = scheduleEt.getText().toString();
        String cipher = cipherEt.getText().toString();
        String extendInfo = extendInfoEt.getText().toString();

        // TextUtils.isEmpty is true for both null and "", so a chooser never answered and a blank
        // EditText are rejected alike; the user gets one toast and nothing is sent.
        if(TextUtils.isEmpty(constellation) || TextUtils.isEmpty(schedule) || TextUtils.isEmpty(cipher)
                || TextUtils.isEmpty(extendInfo) || TextUtils.isEmpty(priceType) || TextUtils.isEmpty(price)
                || TextUtils.isEmpty(bargain) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(charterNum)
                || TextUtils.isEmpty(pair)) {
            ToastUtils.showLong(RentMeActivity.this, "请填全信息");
            return;
        }

        // The dialog is shown before the request is queued, and nothing in this method hides it
        // again.
        showProgressDialog();

        //构造请求
        String url = UrlBuilder.toServer("http://api.example/api/v1/rent/set");
        // userId and the four typed fields are handed over here; the request reads the chooser
        // values from this activity when it writes the form body.
        RentMeRequest request = new RentMeRequest(this, Request.Method.POST, url, new RentMeResponseListener(this),
                new RentMeErrorListener(this), userId, constellation, schedule, cipher, extendInfo);
        // Volley runs the request asynchronously, so submitRent returns at once and the outcome
        // arrives through RentMeResponseListener or RentMeErrorListener.
        requestQueue.add(request);
    }

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    /**
     * 选择议价
     */
    @OnClick(R.id.bargain_layout)
    public void bargain() {
        // Each chooser below differs only in its target class and request code, 100 to 105;
        // onActivityResult tells the replies apart by that code, so each code must stay unique and
        // match its branch there.
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, BargainChooseListActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * 选择性取向
     */
    @OnClick(R.id.sexualOrientation_layout)
    public void sex() {
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, SexOrientListActivity.class);
        startActivityForResult(intent, 101);
    }

    /**
     * 选择包机数量
     */
    @OnClick(R.id.charterNum_layout)
    public void charterNumLayout() {
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, CharterNumListActivity.class);
        startActivityForResult(intent, 102);
    }

    /**
     * 选择配对
     */
    @OnClick(R.id.pair_layout)
    public void pair() {
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, PairChooseListActivity.class);
        startActivityForResult(intent, 103);
    }

    /**
     * 选择出租范围
     */
    @OnClick(R.id.rentRange_layout)
    public void rentRange() {
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, RentRangeListActivity.class);
        startActivityForResult(intent, 104);
    }

    /**
     * 选择价格
     */
    @OnClick(R.id.price_layout)
    public void priceLayout() {
        Intent intent = new Intent();
        intent.setClass(RentMeActivity.this, PriceActivity.class);
        startActivityForResult(intent, 105);
    }

    /**
     * 提交按钮
     */
    @OnClick(R.id.btn_commit)
    public void commitBtn() {
        submitRent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs RESULT_OK and its own request code, so a cancelled chooser leaves both
        // the field and its label unchanged. A RESULT_OK reply must carry the extra, because
        // switching on a null String throws NullPointerException. A value outside the cases, say
        // bargain "2", is stored but leaves the old label showing.
        if(resultCode == RESULT_OK && requestCode == 100) {
            bargain = data.getStringExtra("bargain");
            switch(bargain) {
                case "1"://可以
                    bargainTv.setText("可以");
                    break;
                case "0":
                    bargainTv.setText("不可以");
                    break;
            }
        }

        if(resultCode == RESULT_OK && requestCode == 101) {
            sex = data.getStringExtra("sex");
            switch(sex) {
                case "1":
                    sexualOrientationTv.setText("异性恋");
                    break;
                case "2":
                    sexualOrientationTv.setText("同性恋");
                    break;
                case "3":
                    sexualOrientationTv.setText("双性恋");
                    break;
            }
        }

        if(resultCode == RESULT_OK && requestCode == 102) {
            charterNum = data.getStringExtra("charterNum");
            // charterNum "0" stands for no limit, while "3", "5" and "10" are upper bounds, as the
            // labels show.
            switch(charterNum) {
                case "0":
                    charterNumTv.setText("越多越好，来者不拒");
                    break;
                case "3":
                    charterNumTv.setText("3个以内");
                    break;
                case "5":
                    charterNumTv.setText("5个以内");
                    break;
                case "10":
                    charterNumTv.setText("10个以内");
                    break;
            }
        }

        if(resultCode == RESULT_OK && requestCode == 103) {
            pair = data.getStringExtra("pair");
            switch(pair) {
                case "1":
                    pairTv.setText("可以");
                    break;
                case "0":
                    pairTv.setText("拒绝");
                    break;
            }
        }

        if(resultCode == RESULT_OK && requestCode == 104) {
            rangeOthers = data.getStringExtra("rangeOthers");

            // The range text is shown as returned with no mapping; a missing extra leaves
            // rangeOthers null and the label empty.
            rentRangeTv.setText(rangeOthers);
        }

        if(resultCode == RESULT_OK && requestCode == 105) {
            price = data.getStringExtra("price");
            priceType = data.getStringExtra("type");
            // For price "50" and type "2" the label reads "50 /天"; the price string is appended
            // exactly as the chooser returned it.
            switch(priceType) {
                case "1"://小时
                    priceTv.setText(price + " /小时");
                    break;
                case "2":
                    priceTv.setText(price + " /天");//天
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_me);

        messageDialog = new MessageDialog(this, R.style.MessageDialog);
        RentApp.getInstance().addActivity(this);
        app = RentApp.getInstance();
        // submitRent adds its request to this shared JSON queue.
        requestQueue = VolleyManager.getInstance(this).getJsonRequestQueue();
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back01);
        titleCenter.setText("出租自己");
        titleCenter.setVisibility(View.VISIBLE);

        // LinkMovementMethod makes the TextView pass taps to its clickable spans; without it the
        // replacement spans below would receive no clicks.
        promptTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = promptTextView.getText();
        // Text that is not Spannable carries no spans to replace, so it is left as it is.
        if(text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable)promptTextView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // The copy keeps the characters. Once its spans are cleared, each URLSpan is replaced
            // by a RentMeProtocolSpan over the same range. The ranges are read from sp because style no
            // longer holds the old spans.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for(URLSpan url : urls) {
                RentMeProtocolSpan myUrlSpan = new RentMeProtocolSpan(RentMeActivity.this, url.getURL());
                // SPAN_EXCLUSIVE_INCLUSIVE keeps text inserted right at the end of the range
                // inside the span, but not text inserted at its start.
                style.setSpan(myUrlSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            promptTextView.setText(style);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd pairs with the onPageStart in onResume under the same page name, so the two
        // strings must match for the page to be tracked.
        MobclickAgent.onPageEnd("RentMeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RentMeActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Relies on messageDialog, which is created in onCreate, so it must not be called before
     * onCreate has run.
     */
    public void showAlertDialog() {
        messageDialog.setMsg("您的出租信息已提交，审核后会正式上架，请等待惊喜来临~");
        messageDialog.show();
    }
}
