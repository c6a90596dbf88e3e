/*
 * Declares the activity-scoped Dagger component that fills CommentActivity's injected fields from
 * CommentListModule bindings plus the objects AppComponent exposes; it needs the module and
 * AppComponent before inject is called.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.CommentListModule;
import com.quatatra.etamine.mvp.ui.activity.CommentActivity;

import dagger.Component;

/**
 * 此类用于构建CommentActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = CommentListModule.class,dependencies = AppComponent.class)
public interface CommentListComponent {
    void inject(CommentActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"

}
