// Stand-in for FlycoTabLayout: b.b is UnreadMsgUtils under its obfuscated name (b = setSize).
package com.flyco.tablayout.b;

import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class b {

    /** setSize: makes the badge a size x size (px) dot or circle. */
    public static void b(MsgView msgView, int size) {
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        msgView.setLayoutParams(lp);
    }
}
