/*
 * Issues GET, form POST and JSON POST requests through Retrofit with an RxJava call adapter and
 * reports results to a Callback2. Each public method builds a Retrofit around the shared cached
 * OkHttpClient, subscribes on the io scheduler and observes on the Android main thread, so
 * onSuccess and onFailure run on the main thread. A successful body is parsed by Gson into the
 * type argument the callback's class declares for its first implemented interface. That requires
 * an anonymous or named class such as new Callback2<List<String>>() {...}, not a raw Callback2.
 */
package com.galtenor.luyao.net;

import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * Single shared instance and OkHttpClient; each request builds a new Retrofit.
 */
public class HttpClient {
    //超时时间
    private static final int TIMEOUT_MS = 8000;
    private static final String CHARSET = "utf-8";
    private static final String BOUNDARY_PREFIX = "--";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    private static final String PARAM_SEPARATOR = "&";
    /**
     * Created lazily by getInstance and then reused for the rest of the process.
     */
    private static HttpClient instance;
    private OkHttpClient client;
    private static final String boundary = UUID.randomUUID().toString();
    /**
     * Holds the Observable that postForm or postJson picks just before subscribing to it; get
     * keeps its own local instead.
     */
    private Observable<ResponseBody> call;

    private HttpClient() {
        client = buildOkHttpClient();
    }

    public static HttpClient getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (HttpClient .class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 构建缓存okhttpClient
     */
    private OkHttpClient buildOkHttpClient() {
        //获取 数据缓存 文件
        File cacheDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "cache");
        if (cacheDirectory.exists()) {
            cacheDirectory.exists();
        }
        //设置缓存大小
        int cacheSize = 10 * 1024 * 1024;
        //构建缓存对象
        Cache cache = new Cache(cacheDirectory, cacheSize);
        // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes in a "cache" folder at the external
        // storage root.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // As a network interceptor it runs only for responses fetched from the
                        // server, replacing their Cache-Control with max-age=20000 seconds (about
                        // 5.6 hours), so the cache can answer repeated GETs for that long without
                        // the network.
                        Response originalResponse = chain.proceed(chain.request());

                        int maxAge = 20000;
                        return originalResponse
                                .newBuilder()
                                .header("Cache-Control", " max-age=" + maxAge)
                                .build();
                    }
                })
                .cache(cache)
                .build();

    }

    public <T> void get(String base, String url, final  Callback2<T> callback) {
        // Retrofit requires base to end in "/"; an absolute url argument replaces it, and a
        // relative one is resolved against it.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(base)
                .client(client)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
         Observable<ResponseBody> call = apiService.get(url);
        call.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and non-2xx HTTP responses arrive here; the callback gets
                        // only the throwable's message, which can be null.
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        parseResponse((ResponseBody) s);
                    }

                    /**
                     * 按回调的泛型类型解析响应
                     */
                    public void parseResponse(ResponseBody responseBody) {
                            T bean = null;
                            //getGenericInterfaces获取接口型，可以通过这个方法获取接口中是否有泛型，且泛型为何
                            //getActualTypeArguments获取接口或父类的泛型参数的真正实际类型
                            Type type = ((ParameterizedType) (callback.getClass()).getGenericInterfaces()[0]).getActualTypeArguments()[0];
                            Gson gson = new Gson();
                            try {
                                // string() reads the whole body and closes it, so it works once
                                // per response; an empty body makes fromJson return null.
                                bean = gson.fromJson(responseBody.string(), type);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            callback.onSuccess(bean);
                    }
                });
    }

    /**
     * A null params map sends a bodiless POST. Errors reach onFailure with the throwable's message.
     */
    public <T> void postForm(String base, String url, Map<String, String> params, final  Callback2<T> callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        if (params == null) {
            call = apiService.postEmpty(url);
        } else {
            call = apiService.postForm(url, params);
        }
        call.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        parseResponse((ResponseBody) s);
                    }

                    /**
                     * 按回调的泛型类型解析响应
                     */
                    public void parseResponse(ResponseBody responseBody) {
                        // On IOException onFailure receives the message, unlike get, which
                        // passes null to onSuccess.
                        try {
                            String json = responseBody.string();
                            Type type = ((ParameterizedType) (callback.getClass()).getGenericInterfaces()[0]).getActualTypeArguments()[0];
                            T bean = new Gson().fromJson(json, type);
                            callback.onSuccess(bean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(e.getMessage());
                        }
                    }
                });
    }
    public <T> void postJson(String base, String url, Map<String, String> params, final  Callback2<T> callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        Gson gson = new Gson();
        // A map with page=1 and size=10 becomes {"page":"1","size":"10"}; null params give the
        // text "null", but then postEmpty is used and this body is not sent.
        String json2 = gson.toJson(params);
        // This media type becomes the request's Content-Type.
        RequestBody Flows = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json2);
        ApiService apiService = retrofit.create(ApiService.class);
        if (params == null) {
            call = apiService.postEmpty(url);
        } else {
            call = apiService.postJson(url, Flows,"Content-Type:application/json");
        }
        call.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        parseResponse((ResponseBody) s);
                    }

                    /**
                     * 按回调的泛型类型解析响应
                     */
                    public void parseResponse(ResponseBody responseBody) {
                        try {
                            // Same parsing as postForm: an IOException while reading goes to
                            // onFailure rather than onSuccess.
                            String json = responseBody.string();
                            Type type = ((ParameterizedType) (callback.getClass()).getGenericInterfaces()[0]).getActualTypeArguments()[0];
                            T bean = new Gson().fromJson(json, type);
                            callback.onSuccess(bean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(e.getMessage());
                        }
                    }
                });
    }
}
