/*
 * Dagger component that injects SplashIdActivity from SplashModule and AppComponent, caching its
 * ActivityScope bindings per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.mvp.ui.activity.SplashIdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashIdActivity splashActivity);
}
