/*
 * Dagger module for the banner feature. It exposes the view given to its constructor and binds
 * BannerModel as BannerContract.Model, both under the activity scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.BannerModel;

import dagger.Provides;

@dagger.Module
public class BannerModule {
    private BannerContract.View view;

    /**
     * 构建BannerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BannerModule(BannerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BannerContract.View provideUserView() {
        // Hands back the stored constructor argument. A null stored here is rejected later by the
        // view factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    BannerContract.Model provideUserModel(BannerModel model) {
        // Passes the injected BannerModel through unchanged, typed as the contract interface.
        return model;
    }

}
