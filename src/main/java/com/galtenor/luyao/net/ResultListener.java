/*
 * Declares five request-outcome callbacks: finish, invalid login, keyed success, plain success,
 * warning.
 */
package com.galtenor.luyao.net;

/**
 * RxJava网络请求回调
 *
 */
public interface ResultListener {
    void onFinish();

    void onLoginInvalid();

    void onSuccessWithKey(String key, String bean);

    void onSuccess2(String bean);

    void onWarning(String msg);
}
