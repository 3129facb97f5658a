// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLiveConstants): the SDK's constants, here the render rotation in degrees.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_ROTATION_PORTRAIT = 0;
}
