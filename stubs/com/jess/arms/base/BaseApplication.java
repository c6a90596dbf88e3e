// Stand-in for the MVP framework (com.jess.arms): the application that runs the manifest's ConfigModules and gives out the AppComponent.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ActivityManagerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each meta-data entry of the manifest's application whose value is "ConfigModule" names a
 * ConfigModule class. Their options build the GlobalConfigModule and so the AppComponent; their
 * AppLifecycles run in attachBaseContext, onCreate and onTerminate; their activity callbacks are
 * registered, and their fragment callbacks on the fragment manager of each FragmentActivity.
 */
public class BaseApplication extends Application {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";
    private static BaseApplication sInstance;

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private GlobalConfigModule mGlobalConfigModule;
    private AppComponent mAppComponent;

    private final ActivityLifecycleCallbacks mFrameworkCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            ActivityManagerUtil.getInstance().addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        // Started, resumed, paused, stopped and save-state callbacks do nothing in this stub,
        // whereas the framework's own activity lifecycle also keeps track of the current activity
        // as activities resume and stop.
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityManagerUtil.getInstance().removeActivity(activity);
        }
    };

    /** The running application, once attachBaseContext has run. */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        mModules.addAll(parseConfigModules(base));
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(base, builder);
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        mGlobalConfigModule = builder.build();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new AppComponentImpl(this, mGlobalConfigModule);
        for (ConfigModule module : mModules) {
            module.injectActivityLifecycle(this, mActivityLifecycles);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        registerActivityLifecycleCallbacks(mFrameworkCallbacks);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(mFrameworkCallbacks);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /** Built in onCreate from the ConfigModules' options. */
    @NonNull
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("The AppComponent is built in BaseApplication.onCreate, which has not run yet");
        }
        return mAppComponent;
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the manifest's meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                modules.add(newConfigModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        try {
            Object module = Class.forName(className).newInstance();
            if (!(module instanceof ConfigModule)) {
                throw new IllegalStateException(className + " does not implement ConfigModule");
            }
            return (ConfigModule) module;
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create the ConfigModule " + className, e);
        }
    }
}
