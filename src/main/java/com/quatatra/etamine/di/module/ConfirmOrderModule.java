/*
 * Dagger module for the order-confirmation screen. The View is whatever instance the constructor
 * received, and the Model is a ConfirmOrderModel built by the graph. Both are held once per
 * activity-scoped component.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.model.ConfirmOrderModel;

import dagger.Provides;

/**
 * @ClassName: ConfirmOrderModule
 */
@dagger.Module
public class ConfirmOrderModule {
    private ConfirmOrderContract.View view;

    /**
     * 构建ConfirmOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConfirmOrderModule(ConfirmOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.Model provideUserModel(ConfirmOrderModel model) {
        // Returns the injected model unchanged; this lets dependents request the contract type
        // instead of ConfirmOrderModel.
        return model;
    }
}
