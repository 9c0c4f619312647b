package com.dalrorix.rent.ui;

import com.dalrorix.rent.util.VolleyImageCache;

/**
 * Memory cache of CharterUserInfoActivity's image loader.
 */
class ImageLoadListener extends VolleyImageCache {
    ImageLoadListener(CharterUserInfoActivity activity) {
        super(null);
    }
}
