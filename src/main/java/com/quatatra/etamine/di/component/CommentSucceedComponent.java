/*
 * Declares the activity-scoped Dagger component that fills CommentSucceedActivity's injected
 * fields, taking bindings from CommentSucceedModule and from objects exposed by AppComponent.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.CommentSucceedModule;
import com.quatatra.etamine.mvp.ui.activity.CommentSucceedActivity;

import dagger.Component;

/**
 * 此类用于构建CommentSucceedActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */

@ActivityScope
@Component(modules = CommentSucceedModule.class,dependencies = AppComponent.class)
public interface CommentSucceedComponent {
    void inject(CommentSucceedActivity activity);
}
