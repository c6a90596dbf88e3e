/*
 * Declares the injector for MineMerchantFragment. Its implementation combines MineMerchantModule
 * with the app-wide AppComponent, which must be given to the builder before inject is called.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.fragment.MineMerchantFragment;
import com.quatatra.etamine.merchant.module.MineMerchantModule;

import dagger.Component;

@FragmentScope
@ActivityScope
@Component(modules = MineMerchantModule.class, dependencies = AppComponent.class)
public interface MineMerchantFragmentComponent {
    void inject(MineMerchantFragment fragment);
}
