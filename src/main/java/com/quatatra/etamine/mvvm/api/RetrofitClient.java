/*
 * Builds one shared Retrofit client over OkHttp, hands out service proxies from it, and subscribes
 * RxJava calls on an IO thread with results delivered on the Android main thread. The holder class
 * creates the only instance on the first getInstance call. Its constructor fills the static
 * okHttpClient and retrofit fields that create reads.
 */
package com.quatatra.etamine.mvvm.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.https.HttpsUtils;
import com.quatatra.etamine.app.GlobalHttpHandlerImpl;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.utils.ErrorUpLoadInterceptor;
import com.quatatra.etamine.utils.ResponseInterceptor;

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
 * @Description: 网络请求框架
 */
public class RetrofitClient {

    /**
     * Used for the connect and write timeouts only; the read timeout stays at OkHttp's default.
     */
    private static final int DEFAULT_TIMEOUT = 100; // 连接超时时长x秒

    private static final int CACHE_TIMEOUT = 10 * 1024 * 1024; // 缓存大小

    private static Retrofit retrofit; // 封装请求
    private static OkHttpClient okHttpClient; // okHttp客户端
    private Cache cache = null; // 缓存
    private File httpCacheDirectory; // 缓存地址
    /**
     * Read only when the singleton is first built, so changing it later does not move requests to
     * another host.
     */
    public static String baseUrl = Api.BASE_ORG_URL;

    private static class SingletonHolder {
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        this(baseUrl, null);
    }

    /**
     * 用于设置host，url 为空时使用 baseUrl
     */
    private RetrofitClient(String url, Map<String, String> headers) {

        // A null or empty url falls back to baseUrl; the no-argument constructor already passes
        // baseUrl.
        url = TextUtils.isEmpty(url) ? baseUrl : url;
        HttpsUtils.getSslSocketFactory();
        // 创建OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // 添加拦截器
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // A new handler is made for each request, and the request it returns replaces the
                // original before the chain continues.
                GlobalHttpHandlerImpl globalHttpHandler = new GlobalHttpHandlerImpl();
                //请求发起之前的切入点，由全局处理器加工请求后再继续
                return chain.proceed(globalHttpHandler.onHttpRequestBefore(chain, chain.request()));
            }
        });
        builder.addInterceptor(new ResponseInterceptor());
        // Added last, so it sits closest to the network: it sees each request after the two
        // interceptors above, and each response before them.
        builder.addInterceptor(new ErrorUpLoadInterceptor());

        // The Retrofit built below tries the scalars converter first, so String, primitive and
        // boxed-primitive bodies skip Gson, and all other types go to Gson.
        okHttpClient = builder.build();
        // 创建Retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())  //解析方式
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //支持RxJava
                .baseUrl(url)
                .build();
    }

    /**
     * 创建服务接口
     *
     * @param service 设定返回类型
     **/
    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }


    /**
     * 开启订阅
     **/
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        // Always null; results reach the caller only through observer.
        return null;
    }

}
