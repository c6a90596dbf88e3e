/*
 * Declares one injector shared by MyQuoteDetailActivity and MarketOrderDetailActivity. Both draw
 * on MyQuoteDetailModule and AppComponent, so either activity passed to inject is filled from the
 * same graph.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.activity.MarketOrderDetailActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule;

import dagger.Component;

@ActivityScope
@Component(modules = MyQuoteDetailModule.class, dependencies = AppComponent.class)
public interface MyQuoteDetailComponent {
    void inject(MyQuoteDetailActivity activity);
    void inject(MarketOrderDetailActivity activity);
}
