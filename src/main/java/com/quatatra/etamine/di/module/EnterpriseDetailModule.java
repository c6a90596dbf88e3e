/*
 * Supplies the two EnterpriseDetailContract bindings: it returns the View handed to the
 * constructor, and it exposes the concrete EnterpriseDetailModel as the Model interface, with both
 * bindings in activity scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.EnterpriseDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseDetailModule {
    private EnterpriseDetailContract.View view;

    /**
     * 构建EnterpriseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EnterpriseDetailModule(EnterpriseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterpriseDetailContract.View provideUserView() {
        return this.view;
    }

    /**
     * Because this is scoped, one EnterpriseDetailModel instance serves every injection within the
     * same activity-scoped component.
     */
    @ActivityScope
    @Provides
    EnterpriseDetailContract.Model provideUserModel(EnterpriseDetailModel model) {
        return model;
    }
}
