/*
 * Shows a list of image URLs as thumbnails, each with a delete icon whose visibility follows the
 * shared hideDelete flag. The URL list given to the constructor is kept in images and read by
 * getItem and getImage, so a position from a child click indexes straight into it. removeImage
 * removes an entry and redraws; addImages appends without redrawing, so callers must refresh
 * afterwards.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;

import java.util.List;

public class MienAdapter extends BaseQuickAdapter {
    private List<String> images;

    /**
     * Read on every bind, so rows already on screen keep their old delete visibility until they
     * are rebound or the adapter is notified.
     */
    public boolean hideDelete;

    public boolean getHideDelete() {
        return hideDelete;
    }

    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

    public MienAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
        this.images = list;
    }

    protected void bindImage(BaseViewHolder viewHolder, String imageUrl) {
        Glide.with(mContext)
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.nimingimage))
                .into((ImageView) viewHolder.getView(R.id.iv_mien));
        // Taps on the image and on the delete icon both reach the adapter's child-click listener,
        // which receives the row position.
        viewHolder.addOnClickListener(R.id.iv_mien);
        viewHolder.addOnClickListener(R.id.iv_detele);
        ImageView iv_delete = (ImageView) viewHolder.getView(R.id.iv_detele);
        // Both branches set visibility, so a recycled row never keeps the previous item's delete
        // state.
        if (! getHideDelete()) {
            iv_delete.setVisibility(View.VISIBLE);
        }else {
            iv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        String item = (String)o;
        bindImage(baseViewHolder, item);
    }

    public void addImages(List<String> list) {
        images.addAll(list);
    }

    public void removeImage(int position) {
        images.remove(position);
        notifyDataSetChanged();
    }

    public String getImage(int position) {
        return images.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getImage(position);
    }

    public List<String> getImages() {
        return images;
    }
}
