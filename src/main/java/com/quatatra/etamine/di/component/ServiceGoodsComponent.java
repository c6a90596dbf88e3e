/*
 * Dagger component that injects MarketDetailActivity from ServiceGoodsModule and AppComponent,
 * caching ActivityScope bindings per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ServiceGoodsModule;
import com.quatatra.etamine.market.MarketDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceGoodsModule.class)
public interface ServiceGoodsComponent {
    void inject(MarketDetailActivity activity);
}
