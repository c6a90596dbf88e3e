/*
 * Dagger module for the merchant home fragment that binds MerchantHomeContract.View to the view
 * passed in and MerchantHomeContract.Model to an injected MerchantHomeFragmentModel, both under
 * FragmentScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.merchant.model.MerchantHomeFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantHomeFragmentModule {
    private MerchantHomeContract.View view;

    /**
     * 构建MerchantHomeFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MerchantHomeFragmentModule(MerchantHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MerchantHomeContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MerchantHomeContract.Model provideUserModel(MerchantHomeFragmentModel model) {
        // Returns the injected model unchanged, typed as the contract interface.
        return model;
    }
}
