/*
 * Dagger module for the comment-succeed screen. The View is the object passed to the constructor,
 * and the Model is whatever CommentSucceedModel the graph builds; an activity-scoped component
 * keeps one of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.model.CommentSucceedModel;

import dagger.Provides;

/**
 * @ClassName: CommentSucceedModule
 */
@dagger.Module
public class CommentSucceedModule {
    private CommentSucceedContract.View view;

    /**
     * 构建CommentSucceedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommentSucceedModule(CommentSucceedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentSucceedContract.View provideUserView() {
        // A null view passes through here unchecked and only fails later, when a factory applies
        // its null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    CommentSucceedContract.Model provideUserModel(CommentSucceedModel model) {
        return model;
    }
}
