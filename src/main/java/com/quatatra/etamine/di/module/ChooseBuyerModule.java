/*
 * Dagger module for the buyer-choosing screen. It exposes the view given to the constructor and
 * binds ChooseBuyerModel to ChooseBuyerContract.Model, both activity-scoped.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.ChooseBuyerModel;

import dagger.Provides;

@dagger.Module
public class ChooseBuyerModule {
    private ChooseBuyerContract.View view;

    /**
     * 构建ChooseBuyerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChooseBuyerModule(ChooseBuyerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseBuyerContract.View provideUserView() {
        // Returns the stored constructor argument. A null here later makes the view factory throw.
        return this.view;
    }


    @ActivityScope
    @Provides
    ChooseBuyerContract.Model provideUserModel(ChooseBuyerModel model) {
        // Passes the injected ChooseBuyerModel through unchanged under the contract's Model type.
        return model;
    }

}
