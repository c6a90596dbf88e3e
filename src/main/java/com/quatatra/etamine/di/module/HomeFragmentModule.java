/*
 * Dagger module for the home fragment's graph. The fragment passes itself in as the View, and both
 * bindings are fragment-scoped, so one component hands out a single View and a single Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.home.model.HomeFragmentModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to HomeFragmentModel.
 */
@dagger.Module
public class HomeFragmentModule {
    private HomeFragmentContract.View view;

    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeFragmentContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeFragmentContract.Model provideUserModel(HomeFragmentModel model) {
        return model;
    }
}
