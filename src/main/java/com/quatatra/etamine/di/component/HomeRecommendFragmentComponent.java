/*
 * Dagger component that injects HomeRecommendFragment using HomeRecommendFragmentModule and the
 * AppComponent dependency.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.HomeRecommendFragmentModule;
import com.quatatra.etamine.mvp.ui.fragment.HomeRecommendFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeRecommendFragmentModule.class)
public interface HomeRecommendFragmentComponent {
    /**
     * Bindings scoped with FragmentScope are cached per component instance, so build a new one for
     * each fragment instance to keep them separate.
     */
    void inject(HomeRecommendFragment fragment);
}
