/*
 * Dagger module for a fragment-scoped component: it returns the view passed to its constructor and
 * binds the merchant model interface to the MerchantModel instance that Dagger builds and passes
 * in.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MineMerchanContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class MineMerchantModule {
    /**
     * Set once by the constructor and returned unchanged by provideUserView.
     */
    private MineMerchanContract.View view;

    /**
     * 构建MineMerchantModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MineMerchantModule(MineMerchanContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MineMerchanContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
