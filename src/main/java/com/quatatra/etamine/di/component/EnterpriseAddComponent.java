/*
 * Declares an activity-scoped Dagger component that takes its shared bindings from AppComponent
 * and the rest from EnterpriseAddModule, and injects EnterpriseAddActivity.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.EnterpriseAddModule;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseAddActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EnterpriseAddModule.class, dependencies = AppComponent.class)
public interface EnterpriseAddComponent {
    void inject(EnterpriseAddActivity activity);
}
