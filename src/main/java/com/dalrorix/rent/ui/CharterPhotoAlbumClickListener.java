/*
 * Opens PhotoAlbumActivity for one row of the charter list. It passes that row's charter id and
 * rent id as the extras "charterId" and "rentId".
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

class CharterPhotoAlbumClickListener implements View.OnClickListener {
    final MyCharterActivity.MyCharterListAdapter adapter;
    /**
     * Index into activity.charterList. It is fixed when the listener is made but read only when
     * the view is clicked.
     */
    final int position;


    CharterPhotoAlbumClickListener(
            MyCharterActivity.MyCharterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PhotoAlbumActivity.class);
        // Both extras come from the same row at click time, so position must still index charterList.
        intent.putExtra("charterId", adapter.activity.charterList.get(position).getCharterId());
        intent.putExtra("rentId", adapter.activity.charterList.get(position).getRentId());
        adapter.activity.startActivity(intent);
    }

}
