/*
 * Dagger module for an activity-scoped component: the view passed to its constructor is returned
 * unchanged, and the merchant model interface is bound to the MerchantModel that Dagger creates
 * and injects.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class ProductQuoteDetailModule {
    private ProductQuoteDetailContract.View view;

    /**
     * 构建ProductQuoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ProductQuoteDetailModule(ProductQuoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductQuoteDetailContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns the injected MerchantModel unchanged; its only role is binding
     * MerchantContract.Model to that class within ActivityScope.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
