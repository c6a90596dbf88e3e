/*
 * Binds the inquiry management fragment's View and Model under FragmentScope. The view is fixed
 * when the module is constructed, and the concrete model is exposed through its contract
 * interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.model.InquiryManageFragmentModel;

import dagger.Provides;

@dagger.Module
public class InquiryManageFragmentModule {
    private InquiryManageFragmentContract.View view;

    /**
     * 构建InquiryManageFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public InquiryManageFragmentModule(InquiryManageFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InquiryManageFragmentContract.View provideUserView() {
        return this.view;
    }


    /**
     * The component supplies the InquiryManageFragmentModel, and returning it as is maps the Model
     * interface to that implementation.
     */
    @FragmentScope
    @Provides
    InquiryManageFragmentContract.Model provideUserModel(InquiryManageFragmentModel model) {
        return model;
    }
}
