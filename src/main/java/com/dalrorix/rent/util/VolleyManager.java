/*
 * Process-wide holder for two Volley request queues, one for JSON and one for images, plus an
 * ImageLoader that runs on the image queue with a VolleyImageCache built around this manager.
 * getInstance creates it lazily on the first call under a class lock and keeps that call's
 * context. Later calls return the same instance and ignore their context argument.
 */
package com.dalrorix.rent.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

	private static VolleyManager instance = null;

	private Context context;

	private RequestQueue jsonRequestQueue;

	private RequestQueue imageRequestQueue;

	private ImageCache imageCache;

	private ImageLoader imageLoader;

	private VolleyManager(Context context) {
		this.context = context;
		jsonRequestQueue = Volley.newRequestQueue(this.context);
		imageRequestQueue = Volley.newRequestQueue(this.context);
		imageCache = new VolleyImageCache(this);
		imageLoader = new ImageLoader(imageRequestQueue, imageCache);
	}

	public static VolleyManager getInstance(Context context) {
		if (instance == null) {
			// Double-Check Lock
			synchronized (VolleyManager.class) {
				if (instance == null) {
					instance = new VolleyManager(context);
				}
			}
		}
		return instance;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public RequestQueue getImageRequestQueue() {
		return imageRequestQueue;
	}

	public RequestQueue getJsonRequestQueue() {
		return jsonRequestQueue;
	}

}
