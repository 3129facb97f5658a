package com.galtenor.luyao.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.galtenor.luyao.view.NoScrollListview;

/**
 * ListView for use inside a ScrollView: it measures itself tall enough for all its rows, so the
 * parent scrolls the whole page. The layouts' name for {@link NoScrollListview}.
 */
public class MyListView extends NoScrollListview {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
