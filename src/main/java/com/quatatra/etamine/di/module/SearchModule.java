/*
 * Dagger module whose View is the object that builds the component and passes itself in. Both
 * bindings are activity-scoped, so one component reuses one View and one Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.bean.SearchModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to SearchModel.
 */
@dagger.Module
public class SearchModule {
    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideUserModel(SearchModel model) {
        // SearchModel is built by Dagger's injection; this only narrows it to the contract type.
        return model;
    }
}
