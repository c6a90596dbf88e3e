/*
 * Dagger component that injects StoreFragment from StoreModule, BannerModule and AppComponent.
 * Declaring both scopes lets either scope appear on bindings in those modules, each cached once
 * per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.StoreModule;
import com.quatatra.etamine.mvp.ui.activity.StoreFragment;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {StoreModule.class, BannerModule.class})
public interface StoreComponent {
    void inject(StoreFragment fragment);
}
