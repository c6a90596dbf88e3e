/*
 * Dagger component that injects MarketNewsFragment from MarketNewsFragmentModule and AppComponent.
 * It accepts bindings scoped with either declared scope and caches them per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MarketNewsFragmentModule;
import com.quatatra.etamine.market.fragment.MarketNewsFragment;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MarketNewsFragmentModule.class)
public interface MarketNewsFragmentComponent {
    void inject(MarketNewsFragment fragment);
}
