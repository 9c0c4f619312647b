/*
 * Shows and edits the logged-in user's profile. onCreate fills the title bar, fetches the profile
 * from /api/v1/user/info and gives each text field an editor-action listener. Each update method
 * reads one field, URL-encodes it, and sends /api/v1/user/update with the shared device parameters
 * plus that one value, passing this activity to a matching success and error listener. Avatar and
 * gender changes return through onActivityResult from their chooser activities, and avatar upload
 * goes through UploadManager, whose completion callback is forwarded to the Handler. app and
 * progressDialog are only assigned in onCreate, so fetchUserInfo, uploadAvatar and onUploadDone
 * depend on it having run.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.ProfileDetailResponse;
import com.dalrorix.rent.ui.view.CircularImage;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.ToastUtils;
import com.dalrorix.rent.util.UploadListener;
import com.dalrorix.rent.util.UploadManager;
import com.dalrorix.rent.util.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料界面
 */
public class ProfileDetailActivity extends BaseActivity implements UploadListener {
    /**
     * The bound fields are package-private rather than private because the generated ViewBinder in
     * this package assigns and clears them directly.
     */
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.head_view)
    CircularImage head_view;         // 头像
    @Bind(R.id.name_et)
    EditText nameEt;         // 名字
    @Bind(R.id.profile_detail_gender_tv)
    TextView genderTv;          // 性别
    @Bind(R.id.profile_detail_age)
    EditText ageEt;         // 年龄
    @Bind(R.id.profile_detail_profession)
    EditText professionEt;         // 职业
    @Bind(R.id.profile_detail_coordinate)
    EditText coordinateEt;         // 坐标
    @Bind(R.id.profile_detail_wxId)
    EditText wxIdEt;         // 微信ID
    @Bind(R.id.profile_detail_phone)
    EditText phoneEt;          // 手机号码
    @Bind(R.id.profile_detail_user_desc)
    EditText userDescEt;          // 推荐信息
    @Bind(R.id.profile_detail_gender)
    RelativeLayout genderLayout;

    private RentApp app;
    /**
     * Package-private, so classes in this package can reach it; updateGender reads it and treats
     * null as a profile not yet loaded.
     */
    ProfileDetailResponse profile;
    private ProgressDialog progressDialog;
    /**
     * Set from the photo_path extra under request code 3; null until a picture is chosen, and
     * uploadAvatar sends it as the file.
     */
    private String photoPath = null;
    /**
     * Upload endpoint assigned in onCreate and passed unchanged to UploadManager.uploadFile.
     */
    private String headUrl;
    /**
     * Last code returned by GenderChooseListActivity; starts empty, which updateGender treats as
     * nothing picked.
     */
    String gender = "";


    /**
     * Receives message 1 after a picture is chosen, and message 2, carrying the upload result,
     * after an upload finishes.
     */
    private Handler handler = new ProfileDetailHandler(this);


    @Override
    public void onUploadDone(int responseCode, String message) {
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {

    }

    @Override
    public void initUpload(int fileSize) {

    }

    /**
     * Unlike the field updates, the parameters here include ua (device model); the file goes up
     * under the form field headSculpture together with them.
     */
    final void uploadAvatar() {
        progressDialog.setMessage("正在上传文件...");
        String userid = RentApp.getInstance().getLoginUserId();
        progressDialog.show();
        final UploadManager uploadManager = UploadManager.getInstance();
        // This activity is registered on the UploadManager instance before uploadFile is called.
        uploadManager.setOnUploadProcessListener(this); //设置监听器监听上传状态

        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("ua", RentApp.getInstance().deviceModel);
        params.put("userId", userid);
        uploadManager.uploadFile(photoPath, "headSculpture", headUrl, params);  //直接上传图片文件
    }

    @OnClick(R.id.select_pic)
    public void selectPic() {
        Intent intent = new Intent(ProfileDetailActivity.this, SelectPicActivity.class);
        // Request code 3 is the case onActivityResult matches to read photo_path, so the two must
        // change together.
        startActivityForResult(intent, 3);
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // Reads the user id through app, which onCreate assigns before calling this method; the
        // request has no body and its outcome goes to the load listener pair.
        String userId = app.getLoginUserId();
        String url;
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        url = UrlBuilder.getUrl("/api/v1/user/info", params);
        Logger.d("ProfileDetailActivity", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailLoadListener(this), new ProfileDetailLoadErrorListener(this));

    }


    @OnClick(R.id.title_bar_left)
    public void back() {
        // Only finishes the activity; nothing typed but not yet submitted is sent from here.
        finish();
    }

    final void updateName() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String name = nameEt.getText().toString();
        String nameUrl = "";
        try {
            // URLEncoder turns spaces into + and reserved characters into %XX, for example "a b&c"
            // becomes "a+b%26c". Java always supports UTF-8, so the catch branch, which would
            // leave the value empty, is not expected to run.
            nameUrl = URLEncoder.encode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Empty text is rejected with a toast and no request; text of only spaces passes, since
        // isEmpty checks length zero only.
        if (!TextUtils.isEmpty(name)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("userName", nameUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            // showProgressDialog comes from BaseActivity, and nothing in this method dismisses it.
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailNameUpdateListener(this), new ProfileDetailNameUpdateErrorListener(this));


        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "名字不能为空");
        }

    }

    /**
     * Same flow as updateName under the age key; no numeric check is made here, so any non-empty
     * text is sent.
     */
    final void updateAge() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String age = ageEt.getText().toString();
        String ageUrl = "";
        try {
            ageUrl = URLEncoder.encode(age, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(age)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("age", ageUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailAgeUpdateListener(this), new ProfileDetailAgeUpdateErrorListener(this));

        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "年龄不能为空");
        }

    }

    /**
     * Same flow under the profession key with its own listener pair.
     */
    final void updateProfession() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String profession = professionEt.getText().toString();
        String professionUrl = "";
        try {
            professionUrl = URLEncoder.encode(profession, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(profession)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("profession", professionUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailProfessionUpdateListener(this), new ProfileDetailProfessionUpdateErrorListener(this));


        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "职业不能为空");
        }

    }

    /**
     * Sends the coordinate text as typed; its empty-input toast refers to a location.
     */
    final void updateCoordinate() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String coordinate = coordinateEt.getText().toString();
        String coordinateUrl = "";
        try {
            coordinateUrl = URLEncoder.encode(coordinate, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(coordinate)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("coordinate", coordinateUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailCoordinateUpdateListener(this), new ProfileDetailCoordinateUpdateErrorListener(this));


        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "位置不能为空");
        }

    }


    /**
     * Same flow under the wxId key with its own listener pair.
     */
    final void updateWxId() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String wxId = wxIdEt.getText().toString();
        String wxIdUrl = "";
        try {
            wxIdUrl = URLEncoder.encode(wxId, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(wxId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("wxId", wxIdUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailWxIdUpdateListener(this), new ProfileDetailWxIdUpdateErrorListener(this));


        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "微信ID不能为空");
        }

    }

    final void updatePhone() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String phone = phoneEt.getText().toString();
        // The format check runs first, so an empty field fails isMobileNO and shows the format
        // toast rather than the empty-field one.
        if (isMobileNO(phone)) {
            String phoneUrl = "";
            try {
                // A number that passes the check is all digits, so encoding leaves it unchanged,
                // e.g. 13000000000 stays 13000000000.
                phoneUrl = URLEncoder.encode(phone, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(phone)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("platform", RentApp.getInstance().osName);
                params.put("ver", RentApp.getInstance().versionName);
                params.put("deviceid", RentApp.getInstance().deviceId);
                params.put("userId", userId);
                params.put("phone", phoneUrl);
                url = UrlBuilder.getUrl("/api/v1/user/update", params);
                Logger.d("ProfileDetailActivity", url);
                showProgressDialog();
                RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailPhoneUpdateListener(this), new ProfileDetailPhoneUpdateErrorListener(this));


            } else {
                ToastUtils.showLong(ProfileDetailActivity.this, "手机号不能为空");
            }
        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "请输入正确格式的手机号码");
        }

    }

    /**
     * Sends the free-form description under promoteInfo; here encoding matters most, e.g. a line
     * break becomes %0A.
     */
    final void updatePromoteInfo() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String promoteInfo = userDescEt.getText().toString();
        String infoUrl = "";
        try {
            infoUrl = URLEncoder.encode(promoteInfo, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(promoteInfo)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("promoteInfo", infoUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailPromoteInfoUpdateListener(this), new ProfileDetailPromoteInfoUpdateErrorListener(this));


        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "推荐信息不能为空");
        }

    }

    /**
     * Accepts exactly eleven digits, a 1 followed by 3, 5, 7 or 8, because matches tests the whole
     * string. For example 13000000000 passes, 16000000000 fails on the second digit and 1300000000
     * fails on length.
     */
    public static boolean isMobileNO(String mobiles) {
        if(TextUtils.isEmpty(mobiles))return false;
        return mobiles.matches("[1][3578]\\d{9}");
    }

    /**
     * Works from the gender field set by onActivityResult, not from a view, and is called only
     * after the label has been changed.
     */
    private void updateGender() {
        String userId = RentApp.getInstance().getLoginUserId();
        String url;
        String genderUrl = "";
        try {
            genderUrl = URLEncoder.encode(gender, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends a request only if a gender was picked and it differs from the profile's value,
        // which ProfileDetailGenderUpdateListener sets after a successful update. Otherwise the user is
        // asked to change it. The codes "1" and "2" encode to themselves, so comparing the encoded
        // value works. Before the profile has loaded, any picked gender is sent.
        if (!TextUtils.isEmpty(genderUrl) && (profile == null || profile.getUser() == null
                || !genderUrl.equals(profile.getUser().getGender()))) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", RentApp.getInstance().osName);
            params.put("ver", RentApp.getInstance().versionName);
            params.put("deviceid", RentApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("gender", genderUrl);
            url = UrlBuilder.getUrl("/api/v1/user/update", params);
            Logger.d("ProfileDetailActivity", url);
            showProgressDialog();
            RequestHelper.sendJsonObjectRequest(ProfileDetailActivity.this, url, null, new ProfileDetailGenderUpdateListener(this), new ProfileDetailGenderUpdateErrorListener(this));

        } else {
            ToastUtils.showLong(ProfileDetailActivity.this, "请修改您的性别");
        }
    }

    @OnClick(R.id.profile_detail_gender)
    public void genderLayout() {
        // Request code 100 ties this launch to the gender case in onActivityResult.
        Intent intent = new Intent(ProfileDetailActivity.this, GenderChooseListActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (Activity.RESULT_OK == resultCode) {
                    // 从SelectPicActivity带回来的图片的路径
                    photoPath = data.getStringExtra("photo_path");
                    // 显示图片
                    Log.i("ProfileDetailActivity", "最终选择的图片=" + photoPath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;   // 宽高缩小为原来的一半
                    // The upload decision below depends only on the path being non-null, not on
                    // whether decoding produced a bitmap.
                    Bitmap bm = BitmapFactory.decodeFile(photoPath, options);
                    head_view.setImageBitmap(bm);
                    //上传图片
                    if (photoPath != null) {
                        // Posts message 1 to the handler; no upload call is made directly in this
                        // method.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast.makeText(ProfileDetailActivity.this, "上传的文件路径出错", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 100:
                if (Activity.RESULT_OK == resultCode) {
                    // gender is stored before the switch, so even a code other than "1" or "2"
                    // replaces the previous value, but only those two update the label and call
                    // updateGender.
                    gender = data.getStringExtra("gender");
                    switch (gender) {
                        case "1":
                            // The label changes before updateGender runs, so it shows the new
                            // choice even when updateGender declines because the value matches the
                            // loaded profile.
                            genderTv.setText("汉纸");
                            updateGender();
                            break;
                        case "2":
                            genderTv.setText("妹纸");
                            updateGender();
                            break;
                    }

                }
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after setContentView, so they must already be filled by
        // then.
        setContentView(R.layout.activity_profile_details);
        RentApp.getInstance().addActivity(this);
        // app is assigned before fetchUserInfo, which reads it.
        app = RentApp.getInstance();
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back);
        titleCenter.setText("个人资料");
        titleCenter.setVisibility(View.VISIBLE);
        // The dialog exists from here on; uploadAvatar and onUploadDone use it without a null
        // check.
        progressDialog = new ProgressDialog(this);
        headUrl = "http://api.example/api/v1/user/hs";
        head_view.setImageResource(R.drawable.default_headpic);
        fetchUserInfo();
        // Each listener receives this activity, which gives it access to the package-private
        // update methods.
        nameEt.setOnEditorActionListener(new ProfileDetailNameEditorActionListener(this));
        ageEt.setOnEditorActionListener(new ProfileDetailAgeEditorActionListener(this));
        professionEt.setOnEditorActionListener(new ProfileDetailProfessionEditorActionListener(this));
        coordinateEt.setOnEditorActionListener(new ProfileDetailCoordinateEditorActionListener(this));
        wxIdEt.setOnEditorActionListener(new ProfileDetailWxIdEditorActionListener(this));
        phoneEt.setOnEditorActionListener(new ProfileDetailPhoneEditorActionListener(this));
        userDescEt.setOnEditorActionListener(new ProfileDetailPromoteInfoEditorActionListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume pair the analytics page end and start calls with the session calls
        // for this screen.
        MobclickAgent.onPageEnd("ProfileDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfileDetailActivity");
        MobclickAgent.onResume(this);
    }
}
