/*
 * Binds the order detail view passed to the constructor and the injected OrderDetailModel to the
 * OrderDetail contract types. Both are ActivityScope, so one activity-scoped component keeps a
 * single instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.model.OrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderDetailContract.Model provideUserModel(OrderDetailModel model) {
        // Only narrows the type of the injected model.
        return model;
    }
}
