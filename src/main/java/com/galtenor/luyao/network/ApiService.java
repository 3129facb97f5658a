/*
 * Retrofit interface that returns RxJava Observables of raw response bodies. It offers a GET and
 * several POSTs, each to a full URL passed per call. One POST sends a body plus a value in a
 * header literally named "header"; another sends form-encoded fields from a map.
 */
package com.galtenor.luyao.network;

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

/**
 * 与服务器联网，借助okhttp3
 */
public interface ApiService {
   @GET
   Observable<ResponseBody> getHttp(@Url String url);

   @POST
   <T> Observable<ResponseBody> postHttps(@Url String url);

   @POST
   <T> Observable<ResponseBody> postHttps(@Url String url,@Body RequestBody requestBody,@Header("header") String header);


   @FormUrlEncoded
   @POST
   <T> Observable<ResponseBody> postHttps1(@Url String url, @FieldMap Map<String, String> options);

}
