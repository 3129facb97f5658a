/*
 * Callback methods for request outcomes: success with result text, failure with a message, error,
 * invalid data, or success tagged with its URL.
 */
package com.galtenor.luyao.network;

/**
 * okhttp3结果回调接口
 */
public interface ApiCallback {
    //数据请求成功之后，数据传递处理

    public void doDataSuccess(String result);
    public void doDataFailed(String errorMessage);
    public void doDataError();
    public void doDataInvalid();


    public void getDataSuccess(String url,String result);

}
