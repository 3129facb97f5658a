/*
 * Carries one request's outcome: a parsed bean or a failure message.
 */
package com.galtenor.luyao.net;

/**
 * 用来处理结果的回调
 *
 */
public interface Callback2<T> {

    void onSuccess(T bean);

    void onFailure(String msg);
}
