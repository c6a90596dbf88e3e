/*
 * Binds the notification message list view given to the constructor and the injected
 * NotificationMessageListModel to that screen's contract types. Both bindings are ActivityScope,
 * so one activity-scoped component reuses a single instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.model.NotificationMessageListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationMessageListModule {
    private NotificationMessageListContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public NotificationMessageListModule(NotificationMessageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationMessageListContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    NotificationMessageListContract.Model provideUserModel(NotificationMessageListModel model) {
        // Returns the injected model unchanged, typed as the contract.
        return model;
    }
}
