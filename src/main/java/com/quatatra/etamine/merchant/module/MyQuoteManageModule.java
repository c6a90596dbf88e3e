/*
 * Dagger module for an activity-scoped component: the view given to the constructor is returned
 * unchanged, and the merchant model interface is satisfied by whatever MerchantModel Dagger
 * injects.
 */
package com.quatatra.etamine.merchant.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.Provides;

@dagger.Module
public class MyQuoteManageModule {
    private MyQuoteManageContract.View view;

    /**
     * 构建MyQuoteManageModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyQuoteManageModule(MyQuoteManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyQuoteManageContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, so this method only binds MerchantContract.Model to
     * MerchantModel.
     */
    @ActivityScope
    @Provides
    MerchantContract.Model provideUserModel(MerchantModel model) {
        return model;
    }
}
