package com.dalrorix.rent.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;

/**
 * Count and rows come from fragment.items on every call, so they follow that list.
 */
public class RentOthersFragment$RentOthersListAdapter extends BaseAdapter {
  final RentOthersFragment fragment;
  private LayoutInflater inflater;
    public RentOthersFragment$RentOthersListAdapter(final RentOthersFragment fragment){
      this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
    }

    @Override
    public int getCount() {
        return fragment.items.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a record id, so it changes when the list order changes.
        return position;
    }

    @Override
    @SuppressWarnings("deprecation")
    public View getView(int position, View convertView, ViewGroup parent) {
      RentOthersFragment$RentOthersListAdapter$ViewHolder holder;
      // A row is inflated and its holder attached as a tag only when no recycled view is given;
      // otherwise the tag holder is reused.
      if (convertView == null) {
        // A null parent drops the row root's layout params from the XML.
        convertView = inflater.inflate(R.layout.others_list_item, null);
        holder = new RentOthersFragment$RentOthersListAdapter$ViewHolder(this, convertView);
        convertView.setTag(holder);
        }else {
          holder = (RentOthersFragment$RentOthersListAdapter$ViewHolder) convertView.getTag();
        }

          // 头像 获取手机屏幕宽度
          int width = RentApp.getInstance().getWidth();
          ViewGroup.LayoutParams mlayoutParams = holder.networkImageView.getLayoutParams();
          // 调整imageView的宽度
          mlayoutParams.width = width-40;
          // 调整imageView的高度
          mlayoutParams.height = mlayoutParams.width*4/3;
          holder.networkImageView.setLayoutParams(mlayoutParams);
          // Options are rebuilt for every row.
          DisplayImageOptions options = new DisplayImageOptions.Builder()
              // 设置图片在下载期间显示的图片
              .showImageOnLoading(R.drawable.default_photo)
                  // 设置图片Uri为空或是错误的时候显示的图片
              .showImageForEmptyUri(R.drawable.default_photo)
                  // 设置图片加载/解码过程中错误时候显示的图片
              .showImageOnFail(R.drawable.default_photo)
                      // 设置下载的图片是否缓存在内存中
              .cacheInMemory(true)
                      // 设置下载的图片是否缓存在SD卡中
              .cacheOnDisc(true)
                      // 考虑EXIF参数
              .considerExifParams(true)
                      // 设置图片以如何的编码方式显示
              .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                      // 设置图片的解码类型//
              .bitmapConfig(Bitmap.Config.RGB_565)
                      // 设置图片在下载前是否重置，复位//
              .resetViewBeforeLoading(true)
                      // 是否图片加载好后渐入的动画时间
              .displayer(new FadeInBitmapDisplayer(100))
                      // 构建完成
              .build();

          ImageLoader.getInstance().displayImage(fragment.items.get(position).getHeadSculpture(), holder.networkImageView, options, new HeadImageLoadingListener(this, holder, position));

          holder.promoteInfoTv.setText(fragment.getString(R.string.promote_info, fragment.items.get(position).getPromoteInfo()));
          holder.nickNameTv.setText(fragment.items.get(position).getUserName());
          holder.professionTv.setText(fragment.getString(R.string.profession, fragment.items.get(position).getProfession()));
          holder.coordinateTv.setText(fragment.getString(R.string.others_coordinate, fragment.items.get(position).getCoordinate()));
          holder.rentRangeTv.setText(fragment.getString(R.string.rent_range, fragment.items.get(position).getRentRange()));
          // Only "0" and "1" change the visibility; any other value keeps the recycled row's
          // state.
          if("0".equals(fragment.items.get(position).getIdentityFlag())){
            holder.identityIv.setVisibility(View.GONE);
          }else if("1".equals(fragment.items.get(position).getIdentityFlag())){
            holder.identityIv.setVisibility(View.VISIBLE);
          }
          holder.scheduleTv.setText(fragment.getString(R.string.schedule, fragment.items.get(position).getSchedule()));
          holder.cipherTv.setText(fragment.getString(R.string.others_cipher, fragment.items.get(position).getCipher()));
          // Unit "1" uses the hourly string and "2" the daily one; any other value leaves the
          // recycled row's price text.
          if("1".equals(fragment.items.get(position).getUnit())){
            holder.priceTv.setText(fragment.getString(R.string.hourly, fragment.items.get(position).getPrice()));
          }else if("2".equals(fragment.items.get(position).getUnit())){
            holder.priceTv.setText(fragment.getString(R.string.daily, fragment.items.get(position).getPrice()));
          }


          // Listeners are recreated on every bind with the current position, so recycled rows act
          // on their new record.
          holder.shareLayout.setOnClickListener(new ShareClickListener(this, position));
          holder.charterLayout.setOnClickListener(new RentClickListener(this, position));// 租约


          holder.photoLayout.setOnClickListener(new RentOthersAlbumClickListener(this, position));

      return convertView;
    }
}
