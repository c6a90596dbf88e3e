/*
 * Declares the Dagger component for CategoryListFragment, merging CategoryListModule and
 * BannerModule bindings with AppComponent objects so the fragment gets both a list presenter and a
 * banner presenter; it carries both the activity and fragment scope annotations.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.CategoryListModule;
import com.quatatra.etamine.mvp.ui.fragment.CategoryListFragment;

import dagger.Component;

/**
 * 此类用于构建CategoryListFragment#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Fragment的桥梁
 */
@ActivityScope
@FragmentScope
@Component(modules = {CategoryListModule.class,BannerModule.class},dependencies = AppComponent.class)
public interface CategoryListComponent {
    void inject(CategoryListFragment fragment);      //将AppComponent中返回的RxErrorHandler实例传递给如下Fragment#此Inject方法名随便取,建议规范起来,如:"inject(Fragment instance)"
}
