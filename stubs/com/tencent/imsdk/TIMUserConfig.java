// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMUserConfig): per-login settings (here only the status listener).
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }
}
