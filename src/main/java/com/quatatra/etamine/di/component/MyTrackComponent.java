/*
 * Dagger component that injects MyTrackFragment from MyTrackModule and AppComponent, with its
 * FragmentScope bindings held per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MyTrackModule;
import com.quatatra.etamine.mvp.ui.fragment.MyTrackFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyTrackModule.class)
public interface MyTrackComponent {
    void inject(MyTrackFragment fragment);
}
