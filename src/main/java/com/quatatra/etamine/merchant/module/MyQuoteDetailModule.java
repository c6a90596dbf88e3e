/*
 * Dagger module for an activity-scoped component: it returns the view it was built with and binds
 * the merchant model interface to the MerchantModel that Dagger injects.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class MyQuoteDetailModule {
    private MyQuoteDetailContract.View view;

    /**
     * 构建MyQuoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyQuoteDetailModule(MyQuoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyQuoteDetailContract.View provideUserView() {
        return this.view;
    }


    /**
     * Both this binding and the view binding carry ActivityScope, so Dagger only accepts them in a
     * component marked with that same scope.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
