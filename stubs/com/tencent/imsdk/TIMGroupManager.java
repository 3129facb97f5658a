// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMGroupManager): joining and leaving groups. With no server,
// both succeed (on the main thread, as the SDK answers).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager.getInstance().succeed(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        TIMManager.getInstance().succeed(callback);
    }
}
