/*
 * Lazily creates one shared RetrofitClient whose constructor builds the OkHttp client and Retrofit
 * instance. Every request passes through the header interceptor, ResponseInterceptor,
 * LogPrintInterceptor and LogCacheInterceptor, in that order. create produces service
 * implementations from that Retrofit instance, so getInstance must run first. execute subscribes
 * on an IO thread and delivers results on the Android main thread.
 */
package com.welrevan.im.mvvm.network;

import android.text.TextUtils;

import com.quatatra.etamine.mvp.model.api.Api;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.mvvm.interceptor.LogCacheInterceptor;
import com.welrevan.im.mvvm.interceptor.LogPrintInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * RetrofitClient 全局请求配置
 */

public class RetrofitClient {
    private static final int DEFAULT_TIMEOUT_CONN = 10;    //默认连接时间
    private static final int DEFAULT_TIMEOUT_WRITR = 120;  //默认写入时间
    /**
     * Evaluates to 1024 × 1024 × 10 = 10,485,760 bytes.
     */
    private static final int CACHE_TIMEOUT = 1024 * 1024 * 10;  //缓存大小
    private File httpCacheDirectory;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private Cache cache = null;
    private static volatile RetrofitClient sInstance;
    /**
     * Computed once, during class initialisation, so the RongYunIM environment is read at that
     * moment and later changes are not seen.
     */
    public static String baseUrl = getTargetBaseUrl();
    public static String getTargetBaseUrl(){
        // Every environment, null included, gets the app's API host (setting "etamine.api").
        String url = Api.HOST;
        if ("dev".equals(RongYunIM.getInstance().getEnvironment())){
            url = Api.HOST;
        }else if ("qa".equals(RongYunIM.getInstance().getEnvironment())){
            url = Api.HOST;
        }else if ("uat".equals(RongYunIM.getInstance().getEnvironment())){
            url = Api.HOST;
        }else {
            url = Api.HOST;
        }
        return url;
    }

    /**
     * Double-checked locking; sInstance is volatile so that another thread never sees a partly
     * constructed client.
     */
    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }


    private RetrofitClient() {
        this(baseUrl, null);
    }

    private RetrofitClient(String baseUrl, Map<String, String> headers) {

        // A null or empty argument falls back to the static baseUrl; on the private no-argument
        // path the two values are identical.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = RetrofitClient.baseUrl;
        }


        // Connection attempts give up after 10 s, while reads and writes each allow 120 s.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_CONN, TimeUnit.SECONDS) //设置连接超时时间
                .writeTimeout(DEFAULT_TIMEOUT_WRITR, TimeUnit.SECONDS)//设置写入超时时间
                .readTimeout(DEFAULT_TIMEOUT_WRITR, TimeUnit.SECONDS);//设置读取超时时间

        //请求头拦截
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Only request headers are added here; a new handler is built per request, so the
                // handler holds no state across calls.
                return chain.proceed(new GlobalHttpHandlerImpl().onHttpRequestBefore(chain, chain.request()));
            }
        });

        //响应拦截
        builder.addInterceptor(new ResponseInterceptor());

        //日志
        builder.addInterceptor(new LogPrintInterceptor());

        //缓存
        builder.addInterceptor(new LogCacheInterceptor());

        // Application interceptors see the request in the order they were added, so logging sees
        // the injected headers; responses travel back through them in reverse order.
        okHttpClient = builder.build();

        // The scalars converter is registered first, so String return types are read as plain
        // text, and Gson handles every other type. Retrofit requires the base URL to end with "/",
        // and build throws IllegalArgumentException otherwise.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)//设置okhttp
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())//返回类型解析工厂（json）
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rxjava2适配器，返回值：Flowable或Observable
                .baseUrl(baseUrl)//基础地址
                .build();
    }

    /*创建对象*/

    public <T> T create(Class<T> service) {
        // Rejects null up front with a clear message instead of letting Retrofit fail later.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /*在io线程订阅，主线程回调*/

    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        // unsubscribeOn keeps disposal work off the main thread, while observeOn moves every
        // callback, including onError, onto it.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // Always returns null; the caller gets the Disposable only through the Observer's
        // onSubscribe.
        return null;
    }


}
