/*
 * Dagger module for the enterprise-add screen. The View is the instance given to the constructor,
 * and the Model is an EnterpriseAddModel built by the graph. An activity-scoped component keeps
 * one instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.model.EnterpriseAddModel;

import dagger.Provides;

/**
 * @ClassName: EnterpriseAddModule
 */
@dagger.Module
public class EnterpriseAddModule {
    private EnterpriseAddContract.View view;

    /**
     * 构建EnterpriseAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterpriseAddModule(EnterpriseAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterpriseAddContract.View provideUserView() {
        // Same reference on every call; a null view is caught only when a factory checks the
        // result.
        return this.view;
    }

    @ActivityScope
    @Provides
    EnterpriseAddContract.Model provideUserModel(EnterpriseAddModel model) {
        return model;
    }
}
