/*
 * Static helpers that route Volley work through the process-wide VolleyManager. Image fetches go
 * to its ImageLoader, and JSON array or object requests go onto its JSON request queue. Results
 * arrive only through the listeners passed in.
 */
package com.dalrorix.rent.util;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A JsonArrayRequest built from a URL alone is sent as GET. A JsonObjectRequest is sent as POST
 * with jsonRequest as its body, or as GET when jsonRequest is null. Both go on the JSON queue, so
 * they are dispatched separately from image downloads.
 */
public class RequestHelper {

	/**
	 * Volley's default listener shows defaultImageResId while loading and errorImageResId on
	 * failure; a resource id of 0 leaves the view unchanged for that state. The returned container
	 * can cancel the pending load.
	 */
	public static ImageContainer loadImage(Context context, String url,
			ImageView imageView, int defaultImageResId, int errorImageResId) {
		// 调用VolleyManager获取ImageLoader
		VolleyManager volleyManager = VolleyManager.getInstance(context);
		ImageListener listener = ImageLoader.getImageListener(imageView,
				defaultImageResId, errorImageResId);
		// 调用ImageLoader.get()方法加载网络上的图片，具体使用可参考其API文档
		return volleyManager.getImageLoader().get(url, listener);
	}

	/**
	 * 构建一个JsonArrayRequest，获取和分发请求<br/>
	 * 请求的Json数据的标准格式为{@code [{***},{***},…{***}]}
	 */
	public static void sendJsonArrayRequest(Context context, String address,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		// 创建一个JsonArrayRequest对象
		JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(address,
				listener, errorListener);
		// 调用VolleyManager对象获取HttpRequestQueue，并将创建的JsonArrayRequest对象放入HttpRequestQueue中
		VolleyManager.getInstance(context).getJsonRequestQueue()
				.add(jsonArrayRequest);
	}

	/**
	 * 构建一个JsonObjectRequest，获取和分发请求<br/>
	 * 请求的Json数据的标准格式为{@code {[***],**,…,**}}
	 */
	public static void sendJsonObjectRequest(Context context, String address,
			JSONObject jsonRequest, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		// 创建一个JsonObjectRequest对象
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(address,
				jsonRequest, listener, errorListener);
		// 调用VolleyManager对象获取HttpRequestQueue，并将创建的JsonObjectRequest对象放入HttpRequestQueue中
		VolleyManager.getInstance(context).getJsonRequestQueue()
				.add(jsonObjectRequest);
	}

}
