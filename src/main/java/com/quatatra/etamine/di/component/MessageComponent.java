/*
 * Dagger component that injects MessageCenterFragment from MessageModule, AddressActivityModule
 * and AppComponent. It is scoped with ActivityScope although its only target is a fragment, so its
 * scoped bindings live with the component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.MessageModule;
import com.quatatra.etamine.home.fragment.MessageCenterFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MessageModule.class, AddressActivityModule.class})
public interface MessageComponent {
    void inject(MessageCenterFragment fragment);
}
