// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMSdkConfig): the app id the SDK starts with.
package com.tencent.imsdk;

public class TIMSdkConfig {
    final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
