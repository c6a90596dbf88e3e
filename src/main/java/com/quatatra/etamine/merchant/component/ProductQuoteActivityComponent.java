/*
 * Declares the injector for ProductQuoteActivity, built from ProductQuoteModule. Its builder
 * requires AppComponent as a dependency before inject can fill the activity.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.merchant.module.ProductQuoteModule;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(modules = ProductQuoteModule.class, dependencies = AppComponent.class)
public interface ProductQuoteActivityComponent {
    void inject(ProductQuoteActivity activity);
}
