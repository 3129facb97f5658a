// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudDef): constants and parameter types of TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    /** Where and as whom to enter a room. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    /** Local video encoding; videoResolution is one of the SDK's resolution codes. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
    }
}
