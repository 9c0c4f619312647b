/*
 * Click handler for one row of MyCharterActivity's list; it opens PhotoAlbumActivity from the
 * adapter's activity. It keeps only the adapter and a fixed position, and both extras come from
 * the same charterList entry, read twice at that index.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

/**
 * Builds the same intent as CharterPhotoAlbumClickListener.
 */
class CharterCompletedAlbumClickListener implements View.OnClickListener {
    final MyCharterActivity.MyCharterListAdapter adapter;
    final int position;


    CharterCompletedAlbumClickListener(
            MyCharterActivity.MyCharterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // Passes the row's charterId and rentId to PhotoAlbumActivity. The row is looked up when
        // clicked.
        Intent intent = new Intent(adapter.activity, PhotoAlbumActivity.class);
        intent.putExtra("charterId", adapter.activity.charterList.get(position).getCharterId());
        intent.putExtra("rentId", adapter.activity.charterList.get(position).getRentId());
        // The activity is started from the adapter's activity rather than from the clicked view's
        // context.
        adapter.activity.startActivity(intent);
    }

}
