/*
 * Adds no behaviour of its own; all caching comes from VolleyImageCache.
 */
package com.dalrorix.rent.ui;

import com.dalrorix.rent.util.VolleyImageCache;

/**
 * Memory cache of CharterUserInfoActivity's image loader.
 */
class CharterUserInfoImageCache extends VolleyImageCache {
    CharterUserInfoImageCache(CharterUserInfoActivity activity) {
        super(null);
    }
}
