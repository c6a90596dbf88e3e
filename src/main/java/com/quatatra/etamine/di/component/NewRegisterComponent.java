/*
 * Dagger component that injects the activities RegisterNewActivity and RegisterSetTagActivity from
 * NewRegisterModule and AppComponent. Each component instance has its own ActivityScope cache, so
 * the two screens share scoped objects only if they are injected through one instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.NewRegisterModule;
import com.quatatra.etamine.mvp.ui.activity.RegisterNewActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetTagActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewRegisterModule.class)
public interface NewRegisterComponent {
    void inject(RegisterNewActivity activity);
    void inject(RegisterSetTagActivity activity);


}
