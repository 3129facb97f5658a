// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMUserStatusListener): login state changes told by the server.
// There is no server here, so neither call ever comes.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
