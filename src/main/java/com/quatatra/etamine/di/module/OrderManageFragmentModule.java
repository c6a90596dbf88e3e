/*
 * Binds the order management fragment's view given to the constructor and the injected
 * OrderManageFragmentModel to its contract types. Both carry FragmentScope, so a component of that
 * scope reuses one instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.model.OrderManageFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderManageFragmentModule {
    private OrderManageFragmentContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public OrderManageFragmentModule(OrderManageFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderManageFragmentContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    OrderManageFragmentContract.Model provideUserModel(OrderManageFragmentModel model) {
        // Returns the injected object unchanged, typed as the contract.
        return model;
    }
}
