/*
 * Binds the PostMessage view passed to the constructor and the injected PostMessageModel to the
 * PostMessage contract types. Both are ActivityScope, so one activity-scoped component keeps a
 * single instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.model.PostMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PostMessageModule {
    private PostMessageContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public PostMessageModule(PostMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostMessageContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PostMessageContract.Model provideUserModel(PostMessageModel model) {
        // Only narrows the type of the injected model.
        return model;
    }
}
