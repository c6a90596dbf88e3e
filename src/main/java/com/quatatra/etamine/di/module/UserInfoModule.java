/*
 * Dagger module whose View is the object that builds the component and passes itself in. Both
 * bindings are activity-scoped, so one component reuses one View and one Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.model.UserInfoModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to UserInfoModel.
 */
@dagger.Module
public class UserInfoModule {
    private UserInfoContract.View view;

    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserModel(UserInfoModel model) {
        // UserInfoModel is built by Dagger's injection; this only narrows it to the contract type.
        return model;
    }
}
