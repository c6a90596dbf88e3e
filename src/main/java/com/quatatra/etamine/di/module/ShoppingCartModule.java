/*
 * Supplies a ShoppingCart presenter with the View passed to the constructor. It also binds
 * ShoppingCartModel to the contract's Model interface, so the presenter depends only on that
 * interface. Both providers carry ActivityScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.model.ShoppingCartModel;

import dagger.Provides;

/**
 * Dagger 协助 presenter
 * 告诉Dagger如何创建Presenter的参数，ShoppingCartContract.View的实现在构建Module时传入
 */
@dagger.Module
public class ShoppingCartModule {
    /**
     * Set once by the constructor and returned as is by provideUserView. A null value is caught
     * later by the view factory's null check.
     */
    private ShoppingCartContract.View view;

    /**
     * 构建ShoppingCartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ShoppingCartModule(ShoppingCartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingCartContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShoppingCartContract.Model provideUserModel(ShoppingCartModel model) {
        return model;
    }
}
