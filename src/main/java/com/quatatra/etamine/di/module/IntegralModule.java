/*
 * Binds the integral screen's View and Model for activity-scoped injection. The view comes from
 * the constructor, and the concrete model is returned as the Model interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.IntegralModel;

import dagger.Provides;

@dagger.Module
public class IntegralModule {
    private IntegralContract.View view;

    /**
     * 构建IntegralModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public IntegralModule(IntegralContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns its argument, so the Model binding resolves to the component's IntegralModel.
     */
    @ActivityScope
    @Provides
    IntegralContract.Model provideUserModel(IntegralModel model) {
        return model;
    }
}
