/*
 * Runs the profile tab: a title, a hint shown when no user id is logged in, a red point for system
 * messages, and click handlers that open other screens. Several handlers check the login id first
 * and show a registration prompt instead. loadData acts only once the view exists and the fragment
 * is visible. Sharing takes two steps: share shows a progress dialog and requests share info, and
 * showShareDialog builds the share sheet from the four share strings and closes that dialog.
 */
package com.dalrorix.rent.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.AppShareInfoResponse;
import com.dalrorix.rent.util.DialogBuilder;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.HashMap;

public class ProfileFragment extends LazyFragment {


    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.unset)
    TextView unsetTv;
    /**
     * Set in onCreateView after binding. Until then loadData returns early instead of touching the
     * unbound unsetTv.
     */
    private boolean viewCreated;
    @Bind(R.id.red_point)
    ImageView redPoint;
    /**
     * The empty defaults mean showShareDialog hands OnekeyShare empty strings rather than null if
     * it runs before these are assigned.
     */
    String shareTitle = "";
    String shareText = "";
    String shareImageUrl = "";
    String shareUrl = "";
    AppShareInfoResponse shareInfo;
    /**
     * Registered on the host activity in onCreateView and unregistered in onDestroy. The receiver
     * is given this fragment.
     */
    BroadcastReceiver redPointReceiver = new ProfileFragmentRedPointReceiver(this);


    /**
     * Builds the share API url from the platform, version, device id and login user id, then sends
     * it with listeners that each receive this fragment. The user id may be empty or null when
     * nobody is logged in.
     */
    private void requestShareInfo() {
        String userId = RentApp.getInstance().getLoginUserId();


        // Query parameters appended to the share API url
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);

        String postUrl = UrlBuilder.getUrl("/api/v1/share", params);
        Logger.d("ProfileFragment", postUrl);
        // Shown before sending; showShareDialog is where it is dismissed.
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(getActivity(), postUrl, null, new ProfileFragmentShareInfoListener(this), new ProfileFragmentErrorListener(this));
    }

    final void showShareDialog() {
        // ShareSDK is initialised on each call, before the OnekeyShare instance is built.
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(shareTitle);
        oks.setTitleUrl(shareUrl);
        oks.setText(shareText);
        oks.setDialogMode();

        // The same shareUrl is used for the title link, the content link and the site link.
        oks.setUrl(shareUrl);
        oks.setSite("来租我吧");
        oks.setSiteUrl(shareUrl);
        oks.setImageUrl(shareImageUrl);
        oks.show(getActivity());
        // Closes the progress dialog opened in requestShareInfo.
        dismissProgressDialog();
    }


    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    @OnClick(R.id.profile_about)
    public void about() {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }


    @Override
    protected void loadData() {
        // Both checks are needed: unsetTv is null before the view is bound, and the hint should
        // only refresh while the tab is visible.
        if (!viewCreated || !userVisible) return;
        // TextUtils.isEmpty treats both null and "" as not logged in, so the hint shows in either
        // case.
        if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
            unsetTv.setVisibility(View.VISIBLE);
        } else {
            unsetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.profile_bind_phone)
    public void bindPhone() {
        if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
            // Each gated entry point stores its own tag string on the app before the prompt,
            // recording which button led there.
            RentApp.getInstance().setTag("fromBindPhone");
            showAlertDialog();
        } else {
            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
        }
    }


    @OnClick(R.id.profile_detail)
    public void detail() {
        // Unlike the other gated buttons, a missing login goes straight to UserInfoSetActivity
        // with no prompt.
        if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
            RentApp.getInstance().setTag("fromProfileDetail");
            Intent intent = new Intent(getActivity(), UserInfoSetActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ProfileDetailActivity.class);
            startActivity(intent);
        }
    }


    @OnClick(R.id.profile_feedback)
    public void help() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.profile_identity)
    public void identity() {
        if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
            RentApp.getInstance().setTag("fromIdentity");
            showAlertDialog();
        } else {
            Intent intent = new Intent(getActivity(),
                    IdentityActivity.class);
            startActivity(intent);
        }
    }


    @OnClick(R.id.profile_my_charter)
    public void myCharter() {
        Intent intent = new Intent(getActivity(), MyCharterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.profile_my_income)
    public void myIncome() {
        Intent intent = new Intent(getActivity(), MyIncomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.profile_my_rent)
    public void myRent() {
        Intent intent = new Intent(getActivity(), MyRentActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Must precede the titleCenter calls below, which would hit a null field before binding.
        ButterKnife.bind(this, view);
        titleCenter.setText("我的");
        titleCenter.setVisibility(View.VISIBLE);
        // Set before calling loadData so that call can get past its first check.
        viewCreated = true;
        loadData();

        // The receiver listens for the plain action string "myAction" on the activity's context.
        IntentFilter filter = new IntentFilter("myAction");
        getActivity().registerReceiver(redPointReceiver, filter);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from getActivity(), the same activity that registered the receiver in
        // onCreateView.
        getActivity().unregisterReceiver(redPointReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so page time is tracked while the fragment is
        // resumed.
        MobclickAgent.onPageEnd("ProfileFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfileFragment");
    }

    @OnClick(R.id.profile_rent_me)
    public void rentMe() {
        if (TextUtils.isEmpty(RentApp.getInstance().getLoginUserId())) {
            RentApp.getInstance().setTag("fromRentMe");
            showAlertDialog();
        } else {
            Intent intent = new Intent(getActivity(), RentMeActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.profile_share)
    public void share() {
        requestShareInfo();
    }

    /**
     * The positive slot carries the cancel label and the negative slot the register label. Each
     * button gets a listener holding this fragment.
     */
    public void showAlertDialog() {
        DialogBuilder dialog = new DialogBuilder(getActivity());
        dialog.setMessage("您还不是注册用户，请先注册");
        dialog.setPositiveButton("取消", new ProfileFragmentDismissDialogListener(this));
        dialog.setNegativeButton("立即注册", new ProfileFragmentUserInfoDialogListener(this));
        dialog.create().show();
    }


    @OnClick(R.id.profile_system_msg)
    public void systemMsg() {
        // Hidden as soon as the messages screen is opened; the receiver is what can show it again.
        redPoint.setVisibility(View.GONE);
        startActivity(new Intent(getActivity(), SystemMsgActivity.class));
    }
}
