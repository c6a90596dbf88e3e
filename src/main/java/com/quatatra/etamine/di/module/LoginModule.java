package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.LoginModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to LoginModel.
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes the component return this same View for its whole life, whatever asks
     * for it.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideUserView() {
        return this.view;
    }

    /**
     * Binds the interface to LoginModel so the presenter never names the concrete class; one
     * instance per component.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideUserModel(LoginModel model) {
        return model;
    }
}
