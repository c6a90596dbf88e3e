/*
 * One ActivityScope component injects IntegralActivity and two integral fragments. When the same
 * component instance is used for all three, the scoped bindings from IntegralModule are one shared
 * object among them. A separately built instance gives separate copies.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.IntegralModule;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.fragment.IntegralDetailFragment;
import com.quatatra.etamine.mvp.ui.fragment.IntegralTaskFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IntegralModule.class)
public interface IntegralComponent {
    /**
     * Overloads are picked by the static type of the argument, so pass the concrete activity or
     * fragment type.
     */
    void inject(IntegralActivity activity);
    void inject(IntegralTaskFragment fragment);
    void inject(IntegralDetailFragment fragment);
}
