/*
 * Dagger module whose View is the object that builds the component and passes itself in. Both
 * bindings are activity-scoped, so one component reuses one View and one Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.SettingModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to SettingModel.
 */
@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideUserModel(SettingModel model) {
        // SettingModel is built by Dagger's injection; this only narrows it to the contract type.
        return model;
    }
}
