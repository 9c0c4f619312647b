package com.dalrorix.rent.ui;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * Memory cache of CharterUserInfoActivity's image loader, sized to an eighth of the heap.
 */
class ImageLoadListener implements ImageCache {
    final CharterUserInfoActivity activity;
    private final LruCache<String, Bitmap> cache;

    ImageLoadListener(CharterUserInfoActivity activity) {
        this.activity = activity;
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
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
