/*
 * Supplies a QueryCustomerAmoun presenter with two bindings. The first is the View instance handed
 * to the constructor. The second exposes QueryCustomerAmounModel as the contract's Model
 * interface. Build the module with its View before the component that reads it.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;
import com.quatatra.etamine.mvp.model.QueryCustomerAmounModel;

import dagger.Provides;

/**
 * Dagger 协助 presenter
 * 告诉Dagger如何创建Presenter的参数，QueryCustomerAmounContract.View的实现在构建Module时传入
 */
@dagger.Module
public class QueryCustomerAmounModule {
    /**
     * provideUserView returns this unchanged. If it is null, the view factory's non-null check
     * throws when the View is first requested.
     */
    private QueryCustomerAmounContract.View view;

    /**
     * 构建QueryCustomerAmounModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public QueryCustomerAmounModule(QueryCustomerAmounContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryCustomerAmounContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QueryCustomerAmounContract.Model provideUserModel(QueryCustomerAmounModel model) {
        return model;
    }
}
