package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items it owns. Subclasses bind the rows and report taps
 * through listenerData.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mItems = new ArrayList<>();
    protected OnRecyclerViewItemClickListenerData listenerData;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the items with a copy of the given list and redraws.
     */
    public void updateItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListenerData(OnRecyclerViewItemClickListenerData listener) {
        listenerData = listener;
    }

    /**
     * obj is whatever the subclass passes, for ImageAdapter the tapped position.
     */
    public interface OnRecyclerViewItemClickListenerData {
        void onItemClickData(android.view.View view, Object obj);
    }
}
