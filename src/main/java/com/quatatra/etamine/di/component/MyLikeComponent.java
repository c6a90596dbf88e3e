/*
 * Dagger component that injects two fragments, MyLikeGoodsFragment and MyLikeSupplyFragment, from
 * MyLikeModule and AppComponent. FragmentScope bindings are shared between them only when both use
 * the same component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.MyLikeModule;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeGoodsFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeSupplyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyLikeModule.class)
public interface MyLikeComponent {
    void inject(MyLikeGoodsFragment fragment);

    void inject(MyLikeSupplyFragment fragment);
}
