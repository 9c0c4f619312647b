package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrorix.rent.R;

/**
 * Grid adapter over the activity's photoList. It keeps no copy, so counts and items always come
 * from that list.
 */
public class PhotoAlbumActivity$PhotoAlbumListAdapter extends BaseAdapter
{
  private LayoutInflater inflater;
  final PhotoAlbumActivity activity;

  public PhotoAlbumActivity$PhotoAlbumListAdapter(PhotoAlbumActivity activity)
  {
    super();
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public int getCount()
  {
    return activity.photoList.size();
  }

  @Override
  public Object getItem(int position)
  {
    return activity.photoList.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // The id is the position, so ids shift whenever the list is cleared or reordered.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder holder = null;
    // New cells are inflated and tagged with their holder. Recycled cells take the holder from the
    // tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.photo_album_gridview_item, null);
      holder = new PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    }
    else {
      holder = (PhotoAlbumActivity$PhotoAlbumListAdapter$ViewHolder)convertView.getTag();
    }
    // Replaced on every bind, because a recycled cell would otherwise keep the click position of
    // its previous item.
    holder.gridViewIv.setOnClickListener(new PhotoAlbumItemClickListener(this, position));
    ImageLoader.getInstance().displayImage(activity.photoList.get(position).getPicUrl(), holder.gridViewIv);

    return convertView;
  }
}
