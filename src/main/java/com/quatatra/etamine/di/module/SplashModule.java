package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.model.SplashModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to SplashModel.
 */
@dagger.Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes the component return this same View for its whole life, whatever asks
     * for it.
     */
    @ActivityScope
    @Provides
    SplashContract.View provideUserView() {
        return this.view;
    }

    /**
     * Binds the interface to SplashModel so the presenter never names the concrete class; one
     * instance per component.
     */
    @ActivityScope
    @Provides
    SplashContract.Model provideUserModel(SplashModel model) {
        return model;
    }
}
