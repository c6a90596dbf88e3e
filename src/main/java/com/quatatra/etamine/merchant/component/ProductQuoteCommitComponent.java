/*
 * Declares the injector for ProductQuoteCommitActivity. DaggerProductQuoteCommitComponent
 * implements it, creating a single ProductQuoteCommitPresenter per component and assigning it on
 * every inject call.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.activity.ProductQuoteCommitActivity;
import com.quatatra.etamine.merchant.module.ProductQuoteCommitModule;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(modules = ProductQuoteCommitModule.class, dependencies = AppComponent.class)
public interface ProductQuoteCommitComponent {
    void inject(ProductQuoteCommitActivity activity);
}
