/*
 * Declares the activity-scoped Dagger component for ConfirmInquiryActivity, which takes its
 * bindings from ConfirmInquiryModule and from AppComponent's exposed objects to fill the
 * activity's annotated fields.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ConfirmInquiryModule;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryActivity;

import dagger.Component;

/**
 * 此类用于构建ConfirmInquiryActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = ConfirmInquiryModule.class,dependencies = AppComponent.class)
public interface ConfirmInquiryComponent {
    void inject(ConfirmInquiryActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
}
