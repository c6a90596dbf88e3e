package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.CreditApplyModule;

import dagger.Component;

/**
 * 此类用于构建CreditApply#Component,Module#类似于Java中的接口与实现类,Component是连接Module与Fragment的桥梁
 */
@FragmentScope
@Component(modules = CreditApplyModule.class,dependencies = AppComponent.class)
public interface CreditApplyComponent {
}
