/*
 * Dagger component over MeWalletTokenModule and AppComponent that declares no methods. Its
 * generated builder still requires an AppComponent.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.MeWalletTokenModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeWalletTokenModule.class)
public interface MeWalletTokenComponent {
}
