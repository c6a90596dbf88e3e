/*
 * Dagger component that injects MainActivity from two modules, MainModule and BuriedPointModule,
 * plus AppComponent. Bindings from both modules are available together in the one activity-scoped
 * graph.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.BuriedPointModule;
import com.quatatra.etamine.di.module.MainModule;
import com.quatatra.etamine.home.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class, BuriedPointModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
