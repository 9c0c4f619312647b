/*
 * Inherits VolleyImageCache's whole LRU behaviour; the activity passed in is not stored.
 */
package com.dalrorix.rent.ui;

import com.dalrorix.rent.util.VolleyImageCache;

/**
 * Memory cache of UserInfoActivity's image loader.
 */
class UserInfoImageCache extends VolleyImageCache {
    UserInfoImageCache(UserInfoActivity activity) {
        super(null);
    }
}
