/*
 * Dagger component that injects MerchantHomeFragment from merchant-home, banner and market-index
 * modules plus AppComponent. This lets the fragment combine bindings from all three in one graph.
 * Either declared scope may appear on those bindings.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.MerchantHomeFragmentModule;
import com.quatatra.etamine.merchant.fragment.MerchantHomeFragment;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MerchantHomeFragmentModule.class, BannerModule.class, MarketIndexFragmentModule.class})
public interface MerchantHomeFragmentComponent {
    void inject(MerchantHomeFragment fragment);
}
