package com.galtenor.luyao.utils.layoutManager;

import android.content.Context;

/**
 * A CustomLinearLayoutManager (scrolling can be switched off with setScrollEnabled) under the
 * name the screens use for this list.
 */
public class ColligateLayoutManager extends CustomLinearLayoutManager {

    public ColligateLayoutManager(Context context) {
        super(context);
    }
}
