/*
 * Declares one activity-scoped Dagger component, fed by ConfirmOrderModule and AppComponent, that
 * injects either ConfirmInquiryOrderActivity or ConfirmOrderActivity.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.ConfirmOrderModule;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmOrderActivity;

import dagger.Component;

/**
 * 此类用于构建ConfirmOrderActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */
@ActivityScope
@Component(modules = ConfirmOrderModule.class,dependencies = AppComponent.class)
public interface ConfirmOrderComponent {
    void inject(ConfirmInquiryOrderActivity activity);
    /**
     * Both targets draw on the same module, so scoped objects are shared whenever one component
     * instance injects both activities.
     */
    void inject(ConfirmOrderActivity activity);
}
