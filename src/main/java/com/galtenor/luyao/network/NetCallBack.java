/*
 * Generic request callback: a typed result on success, message text on error.
 */
package com.galtenor.luyao.network;

/**
 * 网络请求结果的回调
 */
public interface NetCallBack<T> {
     void onSuccess(T data);

     void OnError(String message);


}
