/*
 * Dagger module whose View is the object that builds the component and passes itself in. Both
 * bindings are activity-scoped, so one component reuses one View and one Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.RegisterModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to RegisterModel.
 */
@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideUserModel(RegisterModel model) {
        // RegisterModel is built by Dagger's injection; this only narrows it to the contract type.
        return model;
    }
}
