/*
 * Dagger component that injects MarketIndexFragment from MarketIndexFragmentModule and
 * AppComponent, holding FragmentScope bindings per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.market.fragment.MarketIndexFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MarketIndexFragmentModule.class)
public interface MarketIndexFragmentComponent {
    void inject(MarketIndexFragment fragment);
}
