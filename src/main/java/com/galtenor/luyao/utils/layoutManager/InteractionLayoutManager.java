package com.galtenor.luyao.utils.layoutManager;

import android.content.Context;

/**
 * A CustomLinearLayoutManager (scrolling can be switched off with setScrollEnabled) under the
 * name the screens use for this list.
 */
public class InteractionLayoutManager extends CustomLinearLayoutManager {

    public InteractionLayoutManager(Context context) {
        super(context);
    }
}
