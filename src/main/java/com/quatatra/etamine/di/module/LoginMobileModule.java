/*
 * Binds the mobile login screen's View and Model under FragmentScope. It takes the view at
 * construction and exposes the concrete LoginMobileModel as the Model interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.LoginMobileModel;

import dagger.Provides;

@dagger.Module
public class LoginMobileModule {
    private LoginMobileContract.View view;

    /**
     * 构建LoginMobileModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public LoginMobileModule(LoginMobileContract.View view) {
        this.view = view;
    }

    /**
     * Returns the view given to the constructor, which is not checked there; the matching factory
     * rejects null.
     */
    @FragmentScope
    @Provides
    LoginMobileContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    LoginMobileContract.Model provideUserModel(LoginMobileModel model) {
        return model;
    }
}
