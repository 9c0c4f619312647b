/*
 * Share button handler for one row of RentOthersFragment's list. It copies the row's share title,
 * text, picture URL and link into the fragment's share fields, then calls share() once all four
 * are set.
 */
package com.dalrorix.rent.ui;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
  final RentOthersFragment.RentOthersListAdapter adapter;

  final int position;

  ShareClickListener(RentOthersFragment.RentOthersListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.fragment.shareTitle = adapter.fragment.items.get(this.position).getShareInfo().getShareTitle();
    adapter.fragment.shareText = adapter.fragment.items.get(this.position).getShareInfo().getShareInfo();
    adapter.fragment.shareImageUrl = adapter.fragment.items.get(this.position).getShareInfo().getSharePic();
    adapter.fragment.shareUrl = adapter.fragment.items.get(this.position).getShareInfo().getShareUrl();
    adapter.fragment.share();
  }
}
