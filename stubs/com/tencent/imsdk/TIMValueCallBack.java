// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMValueCallBack): the answer to a request with a result.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
