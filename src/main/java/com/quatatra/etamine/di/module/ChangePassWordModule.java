/*
 * Dagger module for the password-change screen. It supplies the view passed to its constructor and
 * binds ChangePassWordModel as ChangePassWordContract.Model, each in the activity scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.ChangePassWordModel;

import dagger.Provides;

@dagger.Module
public class ChangePassWordModule {
    private ChangePassWordContract.View view;

    /**
     * 构建ChangePassWordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePassWordModule(ChangePassWordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePassWordContract.View provideUserView() {
        // Gives back the constructor argument untouched. A null value is caught by the view
        // factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangePassWordContract.Model provideUserModel(ChangePassWordModel model) {
        // Returns the injected ChangePassWordModel typed as the contract interface. No new object
        // is made here.
        return model;
    }

}
