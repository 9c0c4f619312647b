package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;

/**
 * Holds one row's views so recycled rows skip the lookups. It is stored as the row view's tag.
 */
class RentOthersFragment$RentOthersListAdapter$ViewHolder {
  @Bind(R.id.networkImageView) ImageView networkImageView;
  @Bind(R.id.promote_info_tv) TextView promoteInfoTv;
  @Bind(R.id.nick_name_tv) TextView nickNameTv;
  @Bind(R.id.profession_tv) TextView professionTv;
  @Bind(R.id.coordinate_tv) TextView coordinateTv;
  @Bind(R.id.renge_range_tv) TextView rentRangeTv;
  @Bind(R.id.price_tv) TextView priceTv;
  @Bind(R.id.schedule_tv) TextView scheduleTv;
  @Bind(R.id.cipher_tv) TextView cipherTv;
  @Bind(R.id.photo_layout) LinearLayout photoLayout;
  @Bind(R.id.charter_layout) LinearLayout charterLayout;
  @Bind(R.id.share_layout) LinearLayout shareLayout;
  @Bind(R.id.identity_iv) ImageView identityIv;
  final RentOthersFragment$RentOthersListAdapter adapter;

  /**
   * Binding happens in the constructor, so fields are ready as soon as the holder exists.
   */
  public RentOthersFragment$RentOthersListAdapter$ViewHolder(RentOthersFragment$RentOthersListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
