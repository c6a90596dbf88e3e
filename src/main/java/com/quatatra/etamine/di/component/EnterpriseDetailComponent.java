/*
 * Declares an activity-scoped Dagger component that injects EnterpriseDetailActivity, drawing on
 * EnterpriseDetailModule and the bindings AppComponent exposes.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.EnterpriseDetailModule;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EnterpriseDetailModule.class, dependencies = AppComponent.class)
public interface EnterpriseDetailComponent {

    void inject(EnterpriseDetailActivity activity);

}
