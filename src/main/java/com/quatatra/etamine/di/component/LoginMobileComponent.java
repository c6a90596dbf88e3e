/*
 * Dagger component that injects LoginMobileFragment from LoginMobileModule and the AppComponent
 * dependency, caching its FragmentScope bindings per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.LoginMobileModule;
import com.quatatra.etamine.ui.fragment.LoginMobileFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginMobileModule.class)
public interface LoginMobileComponent {
    void inject(LoginMobileFragment fragment);
}
