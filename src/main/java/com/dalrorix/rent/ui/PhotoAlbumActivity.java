/*
 * Shows a rental's photos in a grid and uploads new ones. onCreate reads the charter and rent ids
 * from the intent and calls loadPhotos, which sends a JSON request whose success and failure go to
 * separate listener objects. The right title button starts picture selection with request code 3.
 * Its result stores picPath and posts message 1 to handler. uploadPicture sends the file through
 * UploadManager with this activity as listener, and onUploadDone hands the result to handler as
 * message 2. The adapter reads photoList directly, so the list and notifyDataSetChanged must
 * change together.
 */
package com.dalrorix.rent.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.PicItem;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.RequestHelper;
import com.dalrorix.rent.util.UploadListener;
import com.dalrorix.rent.util.UploadManager;
import com.dalrorix.rent.util.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import butterknife.ButterKnife;

/**
 * 相册页面
 *
 */
public class PhotoAlbumActivity extends BaseActivity implements UploadListener {

    /**
     * 当前选择的照片路径
     */
    private String picPath = null;
    /*图片列表*/
    List<PicItem> photoList = new ArrayList<>();

    /*包车id*/
    private String charterId = "";

    /**
     * Built in onCreate; it reads and displays the activity's photoList.
     */
    PhotoAlbumListAdapter adapter;

    @Bind(R.id.my_gridView)
    GridView mGridView;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.title_bar_right)
    TextView titleRight;
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    /**
     * Created in onCreate, so uploadPicture and onUploadDone must not run before it.
     */
    private ProgressDialog progressDialog;
    String rentId = "";
    PhotoAlbumResponse albumResponse;

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.title_bar_right)
    public void addPic() {

        Intent intent = new Intent(this, SelectPicActivity.class);
        // Request code 3 is matched in onActivityResult to take the chosen photo path.
        startActivityForResult(intent, 3);
    }


    /**
     * Made when the activity is constructed; onActivityResult and onUploadDone pass their work to
     * it as messages 1 and 2.
     */
    private Handler handler = new PhotoAlbumUploadHandler(this);

    /***
     * 上传图片
     */
    final void uploadPicture() {
        // Reuses the dialog made in onCreate; picPath must already be set by onActivityResult.
        progressDialog.setMessage("正在上传文件...");
        String userId = RentApp.getInstance().getLoginUserId();

        progressDialog.show();

        UploadManager um = UploadManager.getInstance();
        // The shared UploadManager reports initUpload, onUploadProcess and onUploadDone back to
        // this activity.
        um.setOnUploadProcessListener(this); //设置监听器监听上传状态
        Map<String, String> params = new HashMap<>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        // charterId comes from the intent in onCreate and is null when that extra was absent.
        params.put("charterId", charterId);
        params.put("userId", userId);
        // The file is sent under the form field name picFile together with params.
        um.uploadFile(picPath, "picFile", uploadUrl, params);

    }

    /*上传图片到服务器的接口地址*/
    private String uploadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);
        RentApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ico_back);

        // Both ids overwrite their empty defaults; a missing extra leaves null.
        charterId = getIntent().getStringExtra("charterId");
        rentId = getIntent().getStringExtra("rentId");
        progressDialog = new ProgressDialog(this);

        uploadUrl = "http://photos.example/api/v1/rent/addPic";
        // The adapter must exist before onActivityResult, which calls notifyDataSetChanged on it.
        adapter = new PhotoAlbumListAdapter(this);
        loadPhotos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PhotoAlbumActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhotoAlbumActivity");
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the picker must return a data intent, since its extra is read without a
        // null check.
        if (resultCode == RESULT_OK && requestCode == 3) {
            //照片选择
            picPath = data.getStringExtra("photo_path");
            Log.i("PhotoAlbumActivity", "最终选择的图片=" + picPath);
            if (picPath != null) {
                // Posts message 1 instead of uploading here, so the work runs from handler's queue
                // after this callback returns.
                handler.sendEmptyMessage(1);
            } else {
                Toast.makeText(this, "上传的文件路径出错", Toast.LENGTH_LONG).show();
            }
        }

        // Clearing and notifying first empties the grid before loadPhotos fetches the list again.
        if (resultCode == RESULT_OK && requestCode == 4) {
            //重新加载图片列表
            photoList.clear();
            adapter.notifyDataSetChanged();
            loadPhotos();
        }
    }

    @Override
    public void initUpload(int fileSize) {
    }

    @Override
    public void onUploadProcess(int uploadSize) {
    }

    /**
     * Dismisses the dialog, then passes responseCode in arg1 and the server message in obj to
     * handler as message 2.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);

    }

    /**
     * Builds the query from app-wide device data plus userId and rentId, shows the inherited
     * progress dialog and sends the request.
     */
    final void loadPhotos() {
        String userId = RentApp.getInstance().getLoginUserId();

        Map<String, String> params = new HashMap<>();
        params.put("platform", RentApp.getInstance().osName);
        params.put("ver", RentApp.getInstance().versionName);
        params.put("deviceid", RentApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("rentId", rentId);

        String url = UrlBuilder.getUrl("/api/v1/rent/piclist", params);
        Logger.d("PhotoAlbumActivity", url);
        showProgressDialog();
        RequestHelper.sendJsonObjectRequest(this, url, null, new PhotoAlbumLoadResponseListener(this), new PhotoAlbumLoadErrorListener(this));
    }

	/**
	 * Static, so it holds an explicit activity reference; the count and items come straight from
	 * activity.photoList.
	 */
	static class PhotoAlbumListAdapter extends BaseAdapter
	{
	  private LayoutInflater inflater;
	  final PhotoAlbumActivity activity;

	  public PhotoAlbumListAdapter(PhotoAlbumActivity activity)
	  {
	    super();
	    this.activity = activity;
	    inflater = LayoutInflater.from(activity);
	  }

	  @Override
	  public int getCount()
	  {
	    return activity.photoList.size();
	  }

	  @Override
	  public Object getItem(int position)
	  {
	    return activity.photoList.get(position);
	  }

	  @Override
	  public long getItemId(int position)
	  {
	    // Positions double as ids, so ids shift whenever photoList changes.
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent)
	  {
	    ViewHolder holder = null;
	    // Inflates only when no recycled view is offered and stores the holder in the tag; a
	    // recycled view returns its holder from the tag.
	    if (convertView == null) {
	      convertView = inflater.inflate(R.layout.grid_item, null);
	      holder = new ViewHolder(this, convertView);
	      convertView.setTag(holder);
	    }
	    else {
	      holder = (ViewHolder)convertView.getTag();
	    }
	    // A new listener is set on every call because a recycled holder may now show a different
	    // position.
	    holder.gridViewIv.setOnClickListener(new PhotoAlbumItemClickListener(this, position));
	    // Loads the picture at the item's URL into the cell image.
	    ImageLoader.getInstance().displayImage(activity.photoList.get(position).getPicUrl(), holder.gridViewIv);

	    return convertView;
	  }

		/**
		 * ButterKnife binds gridViewIv from the inflated item view in the constructor.
		 */
		static class ViewHolder {

		  @Bind(R.id.gridview_img) ImageView gridViewIv;
		  final PhotoAlbumListAdapter adapter;

		  public ViewHolder(PhotoAlbumListAdapter adapter, View itemView) {
		    this.adapter = adapter;
		    ButterKnife.bind(this, itemView);
		  }
		}
	}
}
