/*
 * Declares the activity-scoped Dagger component for ChooseBuyerActivity; it draws bindings from
 * both ChooseBuyerModule and BannerModule as well as from what AppComponent exposes, and inject
 * fills the activity's annotated fields from them.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.ChooseBuyerModule;
import com.quatatra.etamine.mvp.ui.activity.ChooseBuyerActivity;

import dagger.Component;

/**
 * 此类用于构建ChooseBuyerActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */

@ActivityScope
@Component(modules = {ChooseBuyerModule.class, BannerModule.class}, dependencies = AppComponent.class)
public interface ChooseBuyerComponent {
    void inject(ChooseBuyerActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
}
