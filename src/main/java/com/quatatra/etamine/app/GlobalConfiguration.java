/*
 * Supplies the app's settings to the framework's global configuration. applyOptions fills the
 * GlobalConfigModule builder that sets up the shared HTTP, Gson and RxCache stack, and each of the
 * three inject methods appends one callback object to a list the framework passes in. Requests go
 * through the two interceptors and GlobalHttpHandlerImpl, whose hooks add headers and check
 * response bodies for session codes. Errors are routed to ResponseErrorListenerImpl, which shows
 * them as toasts.
 */
package com.quatatra.etamine.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.utils.ErrorUpLoadInterceptor;
import com.quatatra.etamine.utils.HadoopInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //不进行http的request和response输出日志
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // Besides the builder calls, the OkHttp step sets a 100-second write timeout and passes
        // the same OkHttpClient.Builder to both ProgressManager and RetrofitUrlManager. Any
        // further client change belongs in that same lambda.
        builder
                .addInterceptor(new ErrorUpLoadInterceptor())
                .baseurl(Api.BASE_ORG_URL) // 默认基础url
                .addInterceptor(new HadoopInterceptor()) //添加拦截器
                .globalHttpHandler(new GlobalHttpHandlerImpl(context)) //统一添加请求头并处理登录失效
                .responseErrorListener(new ResponseErrorListenerImpl()) //使用一行代码监听 Error，方便将error信息展示到UI
                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                    // With serializeNulls, a null field is written as "key": null instead of being
                    // dropped, so the server still receives the key.
                    // enableComplexMapKeySerialization makes a Map with object keys serialize as
                    // an array of key/value pairs instead of using each key's toString().
                    gsonBuilder
                            .serializeNulls() //支持序列化null的参数
                            .enableComplexMapKeySerialization(); //支持将序列化key为object的map
                })
                .retrofitConfiguration((context2, retrofitBuilder) -> {
                    //这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((context3, okHttpBuilder) -> {
                    //这里可以自己自定义配置okhttp的参数
                    okHttpBuilder.writeTimeout(100, TimeUnit.SECONDS);
                    //支持上传下载进度监听
                    ProgressManager.getInstance().with(okHttpBuilder);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((context4, rxCacheBuilder) -> {
                    // With this flag, RxCache returns expired cached data when the loader fails,
                    // instead of emitting an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    //这里可以自己自定义配置RxCache的参数
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在baseApplication的对应的声明周期中执行
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity(包含三方库)的对应的声明周期中执行
        // 可以做一些全局配置
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // The logger added here also calls setRetainInstance(true) on each created fragment, so
        // removing this line changes fragment retention, not only logging.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
