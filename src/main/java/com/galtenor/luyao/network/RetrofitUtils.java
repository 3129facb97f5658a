/*
 * Posts JSON and delivers parsed results on the main thread. getInstance lazily creates one shared
 * object with one OkHttpClient. Each postHttp builds a Retrofit for the given base over that
 * client, sends through ApiService on an io thread, and parses the body with Gson into the type
 * argument of the callback's first implemented generic interface. So the callback's class must
 * directly implement NetCallBack with a concrete type as its first interface; otherwise the cast
 * or the index fails and OnError gets that exception's message.
 */
package com.galtenor.luyao.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 以 JSON 提交参数，按回调的泛型类型解析响应，结果在主线程交给 NetCallBack。
 */
public class RetrofitUtils {
    /**
     * Applies to connect and read only; the write timeout stays at OkHttp's default.
     */
    private static final int TIMEOUT_SECONDS = 8;
    private static RetrofitUtils instance;
    /**
     * Shared by every call, so OkHttp's connection pool and dispatcher are reused across Retrofit
     * instances.
     */
    private final OkHttpClient client;

    private RetrofitUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so two threads calling at once for the first time can't create two clients.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    /**
     * POST base + url，body 为 params 的 JSON（null 时不带 body）。
     */
    public <T> void postHttp(String base, String url, Map<String, String> params, final NetCallBack<T> callBack) {
        // Built per call because the base varies. Retrofit throws at build time if the base's path
        // doesn't end in '/', before any request is made.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> call;
        if (params == null) {
            call = apiService.postHttps(url);
        } else {
            // Gson writes the map as a flat JSON object, e.g. id→"5" becomes {"id":"5"}, and by
            // default it drops entries whose value is null.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
            call = apiService.postHttps(url, body, "Content-Type:application/json");
        }
        // The request runs on an io thread, and results are posted to the main thread so callbacks
        // can touch views.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, and it can be null for exceptions created
                        // without one.
                        callBack.OnError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        T data;
                        try {
                            Type type = ((ParameterizedType) callBack.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                            // string() reads the whole body into memory and consumes it, so the
                            // body can't be read again afterwards.
                            data = new Gson().fromJson(responseBody.string(), type);
                        } catch (IOException | RuntimeException e) {
                            callBack.OnError(e.getMessage());
                            return;
                        }
                        // Reached only after parsing succeeds; it sits outside the try, so
                        // exceptions thrown by onSuccess itself aren't caught here.
                        callBack.onSuccess(data);
                    }
                });
    }
}
