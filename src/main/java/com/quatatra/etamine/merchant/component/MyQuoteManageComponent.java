/*
 * Declares one injector for both MyQuoteManageFragment and MarketOrderFragment, fed by
 * MyQuoteManageModule and AppComponent, so both fragment types are filled from that module's
 * bindings.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.fragment.MarketOrderFragment;
import com.quatatra.etamine.merchant.fragment.MyQuoteManageFragment;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule;

import dagger.Component;

@ActivityScope
@Component(modules = MyQuoteManageModule.class, dependencies = AppComponent.class)
public interface MyQuoteManageComponent {
    void inject(MyQuoteManageFragment fragment);
    void inject(MarketOrderFragment fragment);
}
