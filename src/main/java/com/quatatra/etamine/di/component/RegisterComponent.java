/*
 * Dagger component that injects BindPhoneActivity and RegisterActivity from RegisterModule and
 * AppComponent. Each target receives only the members declared on its own type.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.RegisterModule;
import com.quatatra.etamine.mvp.ui.activity.BindPhoneActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(BindPhoneActivity activity);

    void inject(RegisterActivity activity);
}
