/*
 * Pages through photo URLs in a RecyclerView, showing each photo with a save button. Every bind
 * gives the row a tap listener and a save listener, each holding this adapter and the position.
 * Those listeners read context and photos directly, which is why both fields are package-visible.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.view.photodraweeview.PhotoDraweeView;

import java.util.List;

public class PhotoPagerAdapter extends RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>{

    Context context;

    List<String> photos;

    public PhotoPagerAdapter(Context context, List<String> photos){
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        FrescoImageUtils.displayPhoto(holder.photoView, photos.get(position), R.mipmap.mr_pic);
        // New listeners are created on each bind, so a recycled holder always carries its current
        // position.
        holder.photoView.setOnPhotoTapListener(new PhotoTapHideListener(this, position));
        holder.saveView.setOnClickListener(new SaveImageClickListener(this,
                 position));
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.simd_image_item, parent, false));
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder{
        private PhotoDraweeView photoView;
        private TextView saveView;
        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (PhotoDraweeView)itemView.findViewById(R.id.iv_image);
            saveView = (TextView) itemView.findViewById(R.id.tv_save);
        }
    }

    public void setPhotos(List<String> photos){
        // The list is refilled in place rather than replaced, so it must be non-null and mutable,
        // and the listeners keep seeing the same list object.
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }
}
