/*
 * Dagger module for the inquiry-confirmation screen. The constructor takes the View instance, and
 * the graph supplies a ConfirmInquiryModel as the Model. An activity-scoped component keeps one
 * instance of each binding.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.model.ConfirmInquiryModel;

import dagger.Provides;

/**
 * @ClassName: ConfirmInquiryModule
 */
@dagger.Module
public class ConfirmInquiryModule {
    private ConfirmInquiryContract.View view;

    /**
     * 构建ConfirmInquiryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConfirmInquiryModule(ConfirmInquiryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmInquiryContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConfirmInquiryContract.Model provideUserModel(ConfirmInquiryModel model) {
        // Passes the injected model through unchanged, so consumers depend on the contract
        // interface rather than the concrete class.
        return model;
    }
}
