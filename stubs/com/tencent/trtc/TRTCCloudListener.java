// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudListener): room events of TRTCCloud; all do nothing by default.
// The stand-in room has no other members, so only onEnterRoom is ever called.
package com.tencent.trtc;

public abstract class TRTCCloudListener {

    /** elapsed: milliseconds the entry took. */
    public void onEnterRoom(long elapsed) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
