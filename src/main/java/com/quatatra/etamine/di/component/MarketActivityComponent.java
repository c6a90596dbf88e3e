/*
 * Dagger component that injects MarketFragment from MarketActivityModule and AppComponent. It uses
 * FragmentScope even though its module's name refers to an activity.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MarketActivityModule;
import com.quatatra.etamine.market.MarketFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MarketActivityModule.class)
public interface MarketActivityComponent {
    void inject(MarketFragment fragment);
}
