/*
 * Routes activity lifecycle events to registered LifecycleCallback objects through one shared
 * VirtualActivityLifecycleCallback. Each addLifecycle call hands the activity and its callback to
 * that shared object. The first call also registers the shared object with the activity's
 * Application as its ActivityLifecycleCallbacks, and later calls reuse that same registration.
 */
package com.quatatra.qbuikit.view.utils;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class RxLifecycleUtils {
    /**
     * Created once in the static initializer and shared by every call for the life of the process.
     */
    private static VirtualActivityLifecycleCallback sLifecycleProxyCallback;
    /**
     * Static flag that keeps the shared callback registered with the Application at most once;
     * registering it twice would deliver each event twice.
     */
    private static boolean hasInit = false;

    static {
        sLifecycleProxyCallback = new VirtualActivityLifecycleCallback();
    }

    private RxLifecycleUtils() {
        // Only static helpers are offered, so construction fails even through reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void addLifecycle(Activity activity, LifecycleCallback lifecycleCallback) {
        sLifecycleProxyCallback.addLifecycleCallback(activity, lifecycleCallback);
        if (!hasInit) {
            addAppLifecycle(activity);
            hasInit = true;
        }
    }

    private static void addAppLifecycle(Activity activity) {
        // The activity is used only to reach its Application, and the registration then covers
        // every activity of that Application.
        activity.getApplication().registerActivityLifecycleCallbacks(sLifecycleProxyCallback);
    }

    @Deprecated
    private static void hook(final Activity activity) {
        try {
            Field mCallbacksFiled = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            mCallbacksFiled.setAccessible(true);
            ArrayList<Application.ActivityLifecycleCallbacks> callbacks = (ArrayList<Application.ActivityLifecycleCallbacks>) mCallbacksFiled.get(activity.getApplication());
            Class<?> lifecycleCallbacksClass = Class.forName("android.app.Application$ActivityLifecycleCallbacks");
            Application.ActivityLifecycleCallbacks proxy = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    lifecycleCallbacksClass.getClassLoader(),
                    new Class[]{lifecycleCallbacksClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            Log.i("lifecycle hook", activity.getClass().getSimpleName() + "---" + method.getName());
                            return method.invoke(sLifecycleProxyCallback, args);
                        }
                    });
            callbacks.add(proxy);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
