/*
 * Retrofit endpoint interface that HttpClient turns into calls; each method takes its target as a
 * @Url, resolved against the base URL, and returns an RxJava Observable of the raw ResponseBody.
 */
package com.galtenor.luyao.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String url);

    @FormUrlEncoded
    @POST
    <T> Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Content-Type comes from the RequestBody's media type; the header argument goes out under the
     * literal name "header".
     */
    @POST
    <T> Observable<ResponseBody> postJson(@Url String url, @Body RequestBody json,@Header("header")String header);

    @POST
    <T> Observable<ResponseBody> postEmpty(@Url String url);//不传入参数只有地址的post请求
}
