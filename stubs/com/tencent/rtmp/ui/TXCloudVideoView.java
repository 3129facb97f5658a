// Stand-in for Tencent LiteAV (com.tencent.rtmp.ui.TXCloudVideoView): the view a TRTC video stream renders into.
// There is no video here: it is a plain black FrameLayout that remembers whose stream it shows.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private String userId;
    private int renderRotation;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }
}
