/*
 * Binds the NewRegister view handed to the constructor and the injected NewRegisterModel to the
 * NewRegister contract types. Both carry ActivityScope, so one activity-scoped component keeps a
 * single instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.NewRegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewRegisterModule {
    private NewRegisterContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public NewRegisterModule(NewRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewRegisterContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    NewRegisterContract.Model provideUserModel(NewRegisterModel model) {
        // Only narrows the type of the injected NewRegisterModel.
        return model;
    }
}
