// Stand-in for the MVP framework (com.jess.arms): an app's configuration, named in the manifest's meta-data with the value "ConfigModule".
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {

    /** Sets the HTTP and JSON options that the app component is built from. */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /** Adds hooks run at the application's attachBaseContext, onCreate and onTerminate. */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    /** Adds callbacks registered for every activity. */
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Adds callbacks registered on the fragment manager of every FragmentActivity. */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
