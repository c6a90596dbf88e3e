/*
 * Dagger module for an activity-scoped component: it returns the view it was built with and binds
 * the merchant model interface to the MerchantModel that Dagger constructs and passes in.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class ProductQuoteModule {
    private ProductQuoteContract.View view;

    /**
     * 构建ProductQuoteModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ProductQuoteModule(ProductQuoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductQuoteContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, so this method only maps MerchantContract.Model to
     * MerchantModel.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
