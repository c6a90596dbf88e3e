/*
 * Declares a fragment-scoped Dagger component, fed by CirclesListModule and AppComponent, that
 * injects either CirclesDemandFragment or CirclesSupplyFragment.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.CirclesListModule;
import com.quatatra.etamine.mvp.ui.fragment.CirclesDemandFragment;
import com.quatatra.etamine.mvp.ui.fragment.CirclesSupplyFragment;

import dagger.Component;

/**
 * 此类用于构建CirclesDemandFragment与CirclesSupplyFragment#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Fragment的桥梁
 */
@FragmentScope
@Component(modules = CirclesListModule.class,dependencies = AppComponent.class)
public interface CirclesListComponent {
    void inject(CirclesDemandFragment fragment);      //将AppComponent中返回的RxErrorHandler实例传递给如下Fragment#此Inject方法名随便取,建议规范起来,如:"inject(Fragment instance)"
    /**
     * Scoped objects are shared between the two fragments whenever one component instance injects
     * both, so give each fragment its own component instance if it needs objects of its own.
     */
    void inject(CirclesSupplyFragment fragment);
}
