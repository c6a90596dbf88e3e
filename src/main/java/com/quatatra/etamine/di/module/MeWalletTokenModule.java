/*
 * Dagger module that provides MeWalletTokenContract.View from the instance given at construction
 * and MeWalletTokenContract.Model from an injected MeWalletTokenModel, both bindings marked
 * ActivityScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;
import com.quatatra.etamine.mvp.model.MeWalletTokenModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MeWalletTokenModule {
    private MeWalletTokenContract.View view;

    /**
     * 构建MeWalletTokenModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MeWalletTokenModule(MeWalletTokenContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeWalletTokenContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MeWalletTokenContract.Model provideUserModel(MeWalletTokenModel model) {
        // Only narrows the type; the model object itself comes from the graph.
        return model;
    }
}
