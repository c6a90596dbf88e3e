/*
 * Dagger component over HomeOrderFragmentModule and AppComponent that declares no injection or
 * provision methods. Its generated builder still takes an AppComponent.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.HomeOrderFragmentModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeOrderFragmentModule.class)
public interface HomeOrderFragmentComponent {
}
