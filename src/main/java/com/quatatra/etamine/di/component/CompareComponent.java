/*
 * Declares the activity-scoped Dagger component for CompareGoodsDetailActivity, whose injected
 * fields are filled from CompareModule bindings and from objects that AppComponent exposes to
 * dependent components.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.CompareModule;
import com.quatatra.etamine.mvp.ui.activity.CompareGoodsDetailActivity;

import dagger.Component;

/**
 * 此类用于构建CompareGoodsDetailActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = CompareModule.class,dependencies = AppComponent.class)
public interface CompareComponent {
    void inject(CompareGoodsDetailActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
}
