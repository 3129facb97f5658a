// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMCallBack): the answer to a request without a result.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
