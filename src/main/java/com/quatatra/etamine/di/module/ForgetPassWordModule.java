/*
 * Supplies the ForgetPassWordContract bindings: it returns the View passed to the constructor, and
 * it exposes the concrete ForgetPassWordModel as the Model interface, with both bindings in
 * activity scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.model.ForgetPassWordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPassWordModule {
    private ForgetPassWordContract.View view;

    /**
     * 构建ForgetPassWordModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ForgetPassWordModule(ForgetPassWordContract.View view) {
        // The stored view is handed out by provideUserView for the life of this module.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPassWordContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgetPassWordContract.Model provideUserModel(ForgetPassWordModel model) {
        return model;
    }
}
