/*
 * Declares the injector for ProductQuoteDetailActivity. DaggerProductQuoteDetailComponent
 * implements it, building one ProductQuoteDetailPresenter per component and assigning it to every
 * activity passed to inject.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.activity.ProductQuoteDetailActivity;
import com.quatatra.etamine.merchant.module.ProductQuoteDetailModule;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(modules = ProductQuoteDetailModule.class, dependencies = AppComponent.class)
public interface ProductQuoteDetailComponent {
    void inject(ProductQuoteDetailActivity activity);
}
