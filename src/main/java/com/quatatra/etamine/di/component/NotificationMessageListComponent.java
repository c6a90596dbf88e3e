/*
 * Dagger component that fills NotificationMessageListActivity's @Inject members from
 * NotificationMessageListModule and the AppComponent dependency. Its ActivityScope bindings last
 * per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.NotificationMessageListModule;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotificationMessageListModule.class)
public interface NotificationMessageListComponent {
    void inject(NotificationMessageListActivity activity);
}
