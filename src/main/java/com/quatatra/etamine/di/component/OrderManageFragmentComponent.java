/*
 * Dagger component that injects OrderWaitPayListFragment from OrderManageFragmentModule and
 * AppComponent. Its FragmentScope bindings are cached for the life of the component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.OrderManageFragmentModule;
import com.quatatra.etamine.mvp.ui.fragment.OrderWaitPayListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderManageFragmentModule.class)
public interface OrderManageFragmentComponent {
    void inject(OrderWaitPayListFragment fragment);
}
