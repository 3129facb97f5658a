/*
 * Lays out the picture cells of a post. setUrlList and setIsShowAll both rebuild the child
 * ImageViews, start their Glide loads and request a new layout. onMeasure and onLayout then size
 * and place those children from shownCount() and columns(), which read the same url list and flag.
 * Children are added only in rebuild, so after each rebuild the child count equals shownCount().
 */
package com.galtenor.luyao.utils.circleoffriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a circle post in a grid, loaded with Glide: one picture at two thirds of the
 * width, four as 2 x 2, any other count three to a row. Unless setIsShowAll(true), at most nine
 * are shown.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_SHOWN = 9;

    private final List<String> urls = new ArrayList<>();
    private boolean showAll;
    private final int spacing;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4 dp in pixels; for example, it is 12 px at density 3.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        rebuild();
    }

    public void setUrlList(List<String> urlList) {
        urls.clear();
        if (urlList != null) {
            urls.addAll(urlList);
        }
        rebuild();
    }

    private int shownCount() {
        return showAll ? urls.size() : Math.min(urls.size(), MAX_SHOWN);
    }

    private int columns() {
        int count = shownCount();
        // One picture gets one column and four get two; every other count gets three, so five
        // pictures fill one row of three and a row of two.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private void rebuild() {
        removeAllViews();
        int count = shownCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(urls.get(i)).into(imageView);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        if (shownCount() == 1) {
            // A lone picture is two thirds of the width. Otherwise three cells and two gaps fill
            // the width: at width 1080 and spacing 12, a cell is (1080 - 24) / 3 = 352. The 2 x 2
            // case uses this same cell size.
            return width * 2 / 3;
        }
        return (width - spacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            int cell = cellSize(width);
            // Rows are rounded up: five pictures in three columns give (5 + 2) / 3 = 2 rows, so
            // the height is 2 * 352 + 12 = 716 plus padding.
            int rows = (count + columns() - 1) / columns();
            height = rows * cell + (rows - 1) * spacing;
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int cell = cellSize(r - l);
        int cols = columns();
        for (int i = 0; i < count; i++) {
            // Column and row come from the index: with three columns, index 4 sits in column 1 of
            // row 1.
            int left = (i % cols) * (cell + spacing);
            int top = getPaddingTop() + (i / cols) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
