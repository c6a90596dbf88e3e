/*
 * Declares the activity-scoped Dagger component for CommitSatisfactionActivity; inject fills the
 * activity's annotated fields from CommitSatisfactionModule bindings and from objects AppComponent
 * exposes, which must be supplied when the component is built.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.CommitSatisfactionModule;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;

import dagger.Component;

/**
 * 此类用于构建CommitSatisfactionActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = CommitSatisfactionModule.class,dependencies = AppComponent.class)
public interface CommitSatisfactionComponent {
    void inject(CommitSatisfactionActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"

}
