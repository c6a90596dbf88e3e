/*
 * Declares the injector for ProductAddActivity. DaggerProductQuoteAddComponent implements it by
 * caching one ProductQuoteAddPresenter per component and setting it on each activity passed to
 * inject.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.activity.ProductAddActivity;
import com.quatatra.etamine.merchant.module.ProductQuoteAddModule;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(modules = ProductQuoteAddModule.class, dependencies = AppComponent.class)
public interface ProductQuoteAddComponent {
    void inject(ProductAddActivity activity);
}
