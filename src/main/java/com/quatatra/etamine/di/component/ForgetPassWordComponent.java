/*
 * Declares an activity-scoped Dagger component that injects ForgetPassWordActivity, combining
 * ForgetPassWordModule with the bindings AppComponent exposes.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ForgetPassWordModule;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPassWordModule.class, dependencies = AppComponent.class)
public interface ForgetPassWordComponent {
    void inject(ForgetPassWordActivity activity);
}
