/*
 * Sends a debounced click on the album screen's back control to AlbumActivity.back(), keeping both
 * the view binder that built it and the activity it acts on.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumBackClickListener extends DebouncingOnClickListener {
    final AlbumActivity$$ViewBinder binder;
    final AlbumActivity activity;

    AlbumBackClickListener(AlbumActivity$$ViewBinder binder, AlbumActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
