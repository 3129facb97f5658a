/*
 * Shows a fixed array of names as item_topic cells and gives the cell at the selected index a
 * second background drawable; setPosition moves the selection and redraws.
 */
package com.galtenor.luyao.lesson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;

/**
 * Category row of the lesson list: one cell per category name, the selected one highlighted.
 */
public class Category_adapter extends BaseAdapter {
    private String[] categories;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts at 0, so the first category is highlighted before any call; a value outside the array
     * highlights no cell.
     */
    private int position;

    public Category_adapter(String[] categories, Context context) {
        this.categories = categories;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Marks the selected category and redraws, so the old and new cell both change background.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the adapter was built with a null array.
        return categories.length;
    }

    @Override
    public String getItem(int i) {
        return categories[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are, which is why the background below is set on every
        // call: a reused cell may still carry the old highlight.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_topic, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_context);
        RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.rl_fangfa);
        text.setText(categories[i]);
        container.setBackgroundResource(i == position ? R.drawable.shape_fangfatwo : R.drawable.shape_fangfa);
        return convertView;
    }
}
