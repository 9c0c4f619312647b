package com.dalrorix.rent.ui;

import com.dalrorix.rent.util.VolleyImageCache;

/**
 * Memory cache of CharterUserInfoActivity's image loader.
 */
class ImageLoadListener extends VolleyImageCache {
    final CharterUserInfoActivity activity;

    ImageLoadListener(CharterUserInfoActivity activity) {
        super(null);
        this.activity = activity;
    }
}
