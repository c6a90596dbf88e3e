/*
 * Dagger module for an activity-scoped component: it returns the view handed to its constructor
 * and binds the merchant model interface to the MerchantModel instance that Dagger builds and
 * passes in.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteCommitContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class ProductQuoteCommitModule {
    private ProductQuoteCommitContract.View view;

    /**
     * 构建ProductQuoteCommitModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ProductQuoteCommitModule(ProductQuoteCommitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductQuoteCommitContract.View provideUserView() {
        return this.view;
    }


    /**
     * Like the view binding this is ActivityScope, so the component that installs this module must
     * carry the same scope.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
