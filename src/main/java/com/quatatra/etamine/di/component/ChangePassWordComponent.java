/*
 * Declares the activity-scoped Dagger component that builds ChangePassWordActivity's presenter
 * from ChangePassWordModule bindings and AppComponent objects, caching one presenter per component
 * instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ChangePassWordModule;
import com.quatatra.etamine.mvp.ui.activity.ChangePassWordActivity;

import dagger.Component;

/**
 * 此类用于构建ChangePassWordActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = ChangePassWordModule.class,dependencies = AppComponent.class)
public interface ChangePassWordComponent {
    void inject(ChangePassWordActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
}
