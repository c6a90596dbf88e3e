/*
 * Supplies the FinanceRegisterContract bindings: it returns the View given at construction, and it
 * exposes the concrete FinanceRegisterModel as the Model interface, with both bindings in activity
 * scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;
import com.quatatra.etamine.mvp.model.FinanceRegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FinanceRegisterModule {
    private FinanceRegisterContract.View view;

    /**
     * 构建FinanceRegisterModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FinanceRegisterModule(FinanceRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinanceRegisterContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FinanceRegisterContract.Model provideUserModel(FinanceRegisterModel model) {
        // The model is passed back unchanged, so this binding only narrows FinanceRegisterModel to
        // its contract type.
        return model;
    }
}
