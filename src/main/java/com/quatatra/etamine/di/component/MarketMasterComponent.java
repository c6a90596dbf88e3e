/*
 * Dagger component that fills MarketMasterActivity's @Inject members from MarketMasterModule and
 * the AppComponent dependency, within ActivityScope.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.MarketMasterModule;
import com.quatatra.etamine.market.MarketMasterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MarketMasterModule.class)
public interface MarketMasterComponent {
    void inject(MarketMasterActivity activity);
}
