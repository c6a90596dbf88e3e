package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.home.model.MainModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to MainModel.
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes the component return this same View for its whole life, whatever asks
     * for it.
     */
    @ActivityScope
    @Provides
    MainContract.View provideUserView() {
        return this.view;
    }

    /**
     * Binds the interface to MainModel so the presenter never names the concrete class; one
     * instance per component.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideUserModel(MainModel model) {
        return model;
    }
}
