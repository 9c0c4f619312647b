/*
 * Click handler for one row's avatar in the RentOthersFragment list, attached once that image has
 * loaded. An empty URL shows a fixed toast. A URL that matches the row's current head picture
 * opens SpaceImageDetailActivity with the image, the row position and the thumbnail's on-screen
 * bounds. Any other URL means the entry at that position no longer matches the loaded image, so a
 * different fixed toast is shown.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrorix.rent.util.ToastUtils;

class HeadImageClickListener implements View.OnClickListener {
  final ImageLoadingCallback parent;

  final String imageUrl;

  HeadImageClickListener(ImageLoadingCallback parent, String imageUrl) {
    this.parent = parent;
    this.imageUrl = imageUrl;
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(this.imageUrl)) {
      ToastUtils.showLong(parent.adapter.fragment.getActivity(), "此用户没有上传头像");
    } else if (imageUrl.equals(parent.adapter.fragment.items.get(parent.position).getHeadSculpture())) {
      // The loaded image still belongs to this row, so open the detail view at the thumbnail's position.
      Intent intent = new Intent(parent.adapter.fragment.getActivity(), SpaceImageDetailActivity.class);
      intent.putExtra("images", this.imageUrl);
      intent.putExtra("position", parent.position);
      // getLocationOnScreen fills the array with the thumbnail's top-left x and y. Together with
      // its width and height, this tells the detail screen where the thumbnail sits, and
      // overridePendingTransition(0, 0) turns off the default window animation.
      int[] location = new int[2];
      this.parent.holder.networkImageView.getLocationOnScreen(location);
      intent.putExtra("locationX", location[0]);
      intent.putExtra("locationY", location[1]);
      intent.putExtra("width", this.parent.holder.networkImageView.getWidth());
      intent.putExtra("height", this.parent.holder.networkImageView.getHeight());
      this.parent.adapter.fragment.startActivity(intent);
      this.parent.adapter.fragment.getActivity().overridePendingTransition(0, 0);
    } else {
      ToastUtils.showLong(parent.adapter.fragment.getActivity(), "请等待加载");
    } 
  }
}
