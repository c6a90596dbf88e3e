/*
 * Supplies a RefreshAccessToken presenter with two bindings: the View instance given to the
 * constructor, and RefreshAccessTokenModel exposed as the contract's Model interface. Both
 * providers are ActivityScope, and the View must be passed in when the module is built.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.RefreshAccessTokenModel;

import dagger.Provides;

/**
 * Dagger 协助 presenter
 * 告诉Dagger如何创建Presenter的参数，RefreshAccessTokenContract.View的实现在构建Module时传入
 */
@dagger.Module
public class RefreshAccessTokenModule {
    /**
     * Returned unchanged by provideUserView. A null value causes the view factory's non-null check
     * to throw when the View is requested.
     */
    private RefreshAccessTokenContract.View view;

    /**
     * 构建RefreshAccessTokenModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RefreshAccessTokenModule(RefreshAccessTokenContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RefreshAccessTokenContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RefreshAccessTokenContract.Model provideUserModel(RefreshAccessTokenModel model) {
        return model;
    }
}
