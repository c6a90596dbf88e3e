/*
 * Binds the inquiry detail screen's View and Model for activity-scoped injection. The view is
 * passed in at construction, and the model implementation is exposed as its contract interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.model.InquiryDetailModel;

import dagger.Provides;

@dagger.Module
public class InquiryDetailModule {
    private InquiryDetailContract.View view;

    /**
     * 构建InquiryDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public InquiryDetailModule(InquiryDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InquiryDetailContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns the injected InquiryDetailModel unchanged, so every request for the Model interface
     * receives that implementation.
     */
    @ActivityScope
    @Provides
    InquiryDetailContract.Model provideUserModel(InquiryDetailModel model) {
        return model;
    }
}
