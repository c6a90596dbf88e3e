/*
 * Dagger component that injects ShoppingCartActivity from ShoppingCartModule and the AppComponent
 * dependency, within ActivityScope.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ShoppingCartModule;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartActivity activity);
}
