package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the album page for the rent at the row position captured when the listener was bound.
 */
class RentOthersAlbumClickListener implements View.OnClickListener {
    final RentOthersFragment.RentOthersListAdapter adapter;
    final int position;

    RentOthersAlbumClickListener(RentOthersFragment.RentOthersListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 进入图片详情页面
        Intent intent = new Intent(adapter.fragment.getActivity(), RentOthersAlbumActivity.class);
        // The position is read at click time, so items must still hold that index; only the
        // rent id is passed on.
        intent.putExtra("rentId", adapter.fragment.items.get(position).getRentId());
        adapter.fragment.startActivity(intent);
    }
}
