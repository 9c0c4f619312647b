/*
 * Application subclass that, once created, publishes itself as a static singleton, records screen
 * size, version name, device ID and model, opens the preference-backed user store and configures
 * the shared image loader with a disc cache under IMAGES_DIR. Activities register through
 * addActivity and removeActivity so that exit can finish every tracked one before ending the
 * process. The screen-size, user-ID and device getters read state set in onCreate, so they need
 * onCreate to have run first.
 */
package com.dalrorix.rent;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.data.UserInfoStore;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class RentApp extends Application {

	/**
	 * Null until onCreate runs, so getInstance returns null before the framework has created the
	 * application.
	 */
	private static RentApp instance;

	static {
		EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory()
				.toString();
		// The qualified name reads the value just assigned, because an unqualified read would be
		// an illegal forward reference to a field declared below. The result is <external
		// root>/rent/images/, ending with a separator.
		IMAGES_DIR = RentApp.EXTERNAL_STORAGE_PATH + File.separator + "rent"
				+ File.separator + "images" + File.separator;
	}

	private PackageInfo packageInfo;

	private TelephonyManager telephonyManager;
	private DisplayMetrics displayMetrics;

	private UserInfoStore userInfoStore;

	private int screenHeight;
	private int screenWidth;

	public String channelId;

	public static final String EXTERNAL_STORAGE_PATH;
	public static final String IMAGES_DIR;
	public String versionName = "";
	public String tag;
	public String destRentId;
	public String destUserId;
	public String osName = "android";
	public String deviceId = "";
	public String deviceModel = "";

	/**
	 * Kept in registration order for exit. Duplicates are allowed, and removeActivity drops only
	 * the first match.
	 */
	private List<Activity> activities = new LinkedList<Activity>();

	public RentApp() {
	}

	/**
	 * Attaches the given context at once so that Context methods work without the framework's
	 * attach step. onCreate is not run, so the store and the instance stay unset.
	 */
	public RentApp(Instrumentation instrumentation) {
		this();
		this.attachBaseContext(instrumentation.getTargetContext());
	}

	public RentApp(Context context) {
		this();
		this.attachBaseContext(context);
	}

	public static RentApp getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * If finishing throws, the loop stops early and later activities are not finished, but the
	 * finally block still ends the VM with status 0.
	 */
	public void exit() {
		try {
			for (Activity activity : activities) {
				if (activity != null)
					activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	public String getChannelId() {
		return channelId;
	}

	public String getDestRentId() {
		return destRentId;
	}

	public String getDestUserId() {
		return destUserId;
	}

	public int getHeigth() {
		return screenHeight;
	}

	public String getTag() {
		return tag;
	}

	public String getLoginUserId() {
		return userInfoStore.getUserId();
	}

	public int getWidth() {
		return screenWidth;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set first so that code reached from the rest of setup already sees this object through
		// getInstance.
		instance = this;

		MobclickAgent.openActivityDurationTrack(false);

		// 获取屏幕信息
		displayMetrics = getResources().getDisplayMetrics();
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		userInfoStore = new UserInfoStore(this);

		// 获取packageInfo
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(),
					0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 获取deviceId
		telephonyManager = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);

		versionName = packageInfo.versionName;
		// May return null on devices without telephony, which replaces the empty default.
		deviceId = telephonyManager.getDeviceId();
		deviceModel = android.os.Build.MODEL;

		initImageLoader(this);
	}

	/**
	 * 初始化图像加载器
	 */
	private void initImageLoader(Context context) {
		// Memory copies are capped at 480x800, and disc copies are re-encoded as JPEG at quality
		// 75. Three threads run at priority 3 (5 minus 2). 2097152 bytes is a 2 MB memory cache
		// and 52428800 is a 50 MB disc cache with MD5 file names. LIFO runs the newest request
		// first. Downloads use a 5 s connect timeout and a 30 s read timeout.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(480, 800)
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().memoryCacheSize(2097152)
				.discCacheSize(52428800).discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).discCacheFileCount(100)
				.discCache(new TotalSizeLimitedDiscCache(new File(IMAGES_DIR), new Md5FileNameGenerator(), 52428800))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(
						new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
				.writeDebugLogs()
				.build();
		// 初始化ImageLoader with configuration
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Only requests a collection; no app cache is cleared here.
		System.gc();
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDestRentId(String destRentId) {
		this.destRentId = destRentId;
	}

	public void setDestUserId(String destUserId) {
		this.destUserId = destUserId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setUserId(String userId) {
		userInfoStore.setUserId(userId);
	}

}
