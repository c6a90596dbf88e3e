/*
 * Dagger module for the enterprise-certification list. The caller passes the View to the
 * constructor, and the graph supplies an EnterpriseCertificationListModel as the Model. Both
 * bindings carry FragmentScope, so one of each lives per fragment-scoped component.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.model.EnterpriseCertificationListModel;

import dagger.Provides;

/**
 * @ClassName: EnterpriseCertificationListModule
 */
@dagger.Module
public class EnterpriseCertificationListModule {
    private EnterpriseCertificationListContract.View view;

    /**
     * 构建EnterpriseCertificationListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterpriseCertificationListModule(EnterpriseCertificationListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    EnterpriseCertificationListContract.View provideUserView() {
        // Returns the constructor's reference unchecked, so a null view passes straight through
        // this method.
        return this.view;
    }

    @FragmentScope
    @Provides
    EnterpriseCertificationListContract.Model provideUserModel(EnterpriseCertificationListModel model) {
        // Passes the injected model through unchanged, exposing it under the contract interface.
        return model;
    }
}
