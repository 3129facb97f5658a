package com.galtenor.luyao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel picker of the ranking date table: a NumberPicker whose entries do not wrap around
 * and cannot be edited by typing.
 */
public class MyWheelView extends NumberPicker {

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
