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

import rx.b_2;

public interface ApiService {

    @GET
    b_2<ResponseBody> get(@Url String url);

    @FormUrlEncoded
    @POST
    <T> b_2<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    <T> b_2<ResponseBody> postJson(@Url String url, @Body RequestBody json,@Header("header")String header);

    @POST
    <T> b_2<ResponseBody> postEmpty(@Url String url);//不传入参数只有地址的post请求
}
