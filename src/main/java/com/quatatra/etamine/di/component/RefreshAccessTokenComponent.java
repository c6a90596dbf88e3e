/*
 * Dagger component that injects SplashActivity from RefreshAccessTokenModule and the AppComponent
 * dependency. Its ActivityScope bindings are cached per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.RefreshAccessTokenModule;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefreshAccessTokenModule.class)
public interface RefreshAccessTokenComponent {
    void inject(SplashActivity activity);
}
