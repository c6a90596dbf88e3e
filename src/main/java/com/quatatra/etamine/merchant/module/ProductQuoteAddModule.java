/*
 * Dagger module for an activity-scoped component: it hands back the view given to its constructor
 * and binds the merchant model interface to a MerchantModel that Dagger constructs and injects.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteAddContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class ProductQuoteAddModule {
    private ProductQuoteAddContract.View view;

    /**
     * 构建ProductQuoteAddModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ProductQuoteAddModule(ProductQuoteAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductQuoteAddContract.View provideUserView() {
        return this.view;
    }


    /**
     * The MerchantModel argument is returned as is; this method only binds the interface to that
     * concrete class.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
