/*
 * Dagger component that injects SplashInterestActivity from SplashModule and HomeFragmentModule
 * together with AppComponent. Both scopes are declared so that scoped bindings from either module
 * resolve in this one graph.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.HomeFragmentModule;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.mvp.ui.activity.SplashInterestActivity;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {SplashModule.class, HomeFragmentModule.class})
public interface SplashInterestComponent {
    void inject(SplashInterestActivity activity);
}
