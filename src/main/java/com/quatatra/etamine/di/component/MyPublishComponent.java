/*
 * Dagger component that injects MyDemandFragment from MyPublishModule and AppComponent, caching
 * FragmentScope bindings per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MyPublishModule;
import com.quatatra.etamine.mvp.ui.fragment.MyDemandFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyPublishModule.class)
public interface MyPublishComponent {
    void inject(MyDemandFragment fragment);
}
