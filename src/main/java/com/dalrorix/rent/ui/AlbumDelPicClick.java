/*
 * Forwards a tap to AlbumActivity.delPic() through ButterKnife's DebouncingOnClickListener, which
 * calls doClick and drops taps that arrive too close together.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumDelPicClick extends DebouncingOnClickListener {

    final AlbumActivity$$ViewBinder binder;
    final AlbumActivity activity;

    AlbumDelPicClick(AlbumActivity$$ViewBinder binder, AlbumActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.delPic();
    }
}
