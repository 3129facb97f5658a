package com.galtenor.luyao.utils;

import android.content.Context;

/**
 * The circle screens' name for utils.layoutManager.CustomLinearLayoutManager: a vertical list
 * whose scrolling can be switched off with setScrollEnabled.
 */
public class CustomLinearLayoutManager extends com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
