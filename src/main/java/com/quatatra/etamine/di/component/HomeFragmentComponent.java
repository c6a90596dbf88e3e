/*
 * Dagger component that injects HomeFragment from four modules at once: home, banner, market-index
 * and search. It also draws on any bindings exposed by the AppComponent passed to its generated
 * builder.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.HomeFragmentModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.SearchModule;
import com.quatatra.etamine.home.fragment.HomeFragment;

import dagger.Component;

/**
 * Both scope annotations are declared, so a binding in any of the four modules may be scoped with
 * either one. Each such binding then gets one instance per component instance.
 */
@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {HomeFragmentModule.class, BannerModule.class, MarketIndexFragmentModule.class, SearchModule.class})
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
