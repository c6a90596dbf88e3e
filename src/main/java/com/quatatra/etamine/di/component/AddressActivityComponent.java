/*
 * Declares the activity-scoped Dagger component that fills the injected fields of
 * AddressListActivity and AddressNewActivity from AddressActivityModule bindings and from objects
 * that AppComponent exposes.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.AddressNewActivity;
import com.quatatra.etamine.di.module.AddressActivityModule;

import dagger.Component;

/**
 * 此类用于构建AddressActivity#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Activity的桥梁
 */

@ActivityScope
@Component(modules = AddressActivityModule.class,dependencies = AppComponent.class)
public interface AddressActivityComponent {
    /**
     * The implementation takes this presenter from one cached provider, so both overloads called
     * on the same component instance receive the same presenter.
     */
    void inject(AddressListActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
    void inject(AddressNewActivity activity);      //将AppComponent中返回的RxErrorHandler实例传递给如下Activity#此Inject方法名随便取,建议规范起来,如:"inject(Activity instance)"
}
