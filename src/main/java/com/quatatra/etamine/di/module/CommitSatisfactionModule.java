/*
 * Dagger module for the satisfaction-commit screen. The caller supplies the View when it builds
 * the module, and the graph supplies a CommitSatisfactionModel as the Model. Both are kept once
 * per activity-scoped component.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.model.CommitSatisfactionModel;

import dagger.Provides;

/**
 * @ClassName: CommitSatisfactionModule
 */
@dagger.Module
public class CommitSatisfactionModule {
    private CommitSatisfactionContract.View view;

    /**
     * 构建CommitSatisfactionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommitSatisfactionModule(CommitSatisfactionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommitSatisfactionContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommitSatisfactionContract.Model provideUserModel(CommitSatisfactionModel model) {
        // Returns the injected model unchanged, so dependents can ask for the contract interface
        // rather than the concrete class.
        return model;
    }
}
