/*
 * An LRU map from URL to Bitmap whose budget is counted in bytes. sizeOf returns each bitmap's
 * byte size, so with a 256 MB heap the cache holds up to 32 MB before evicting the least recently
 * used entries.
 */
package com.dalrorix.rent.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * Memory cache for the Volley image loader, sized to an eighth of the heap.
 */
public class VolleyImageCache implements ImageCache {
	private final LruCache<String, Bitmap> cache;

	public VolleyImageCache(VolleyManager manager) {
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Row bytes times height is the size of the pixel buffer; a 100 by 100 ARGB_8888
				// bitmap gives 400 times 100, or 40000.
				return bitmap.getRowBytes() * bitmap.getHeight();
			}
		};
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
