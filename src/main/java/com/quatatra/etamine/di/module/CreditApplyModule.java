/*
 * Dagger module for the credit-application screen. The constructor receives the View, and the
 * graph builds a CreditApplyModel for the Model. Both bindings use FragmentScope, so a
 * fragment-scoped component holds one of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.CreditApplyContract;
import com.quatatra.etamine.mvp.model.CreditApplyModel;

import dagger.Provides;

/**
 * @ClassName: CreditApplyModule
 */
@dagger.Module
public class CreditApplyModule {
    private CreditApplyContract.View view;

    /**
     * 构建CreditApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreditApplyModule(CreditApplyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CreditApplyContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CreditApplyContract.Model provideUserModel(CreditApplyModel model) {
        // Returns the injected model unchanged, so a presenter can depend on the contract
        // interface alone.
        return model;
    }
}
