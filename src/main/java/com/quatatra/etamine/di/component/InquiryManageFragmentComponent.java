/*
 * Dagger component that injects InquiryManageFragment from InquiryManageFragmentModule and
 * AppComponent. Scoped bindings last as long as the component instance that performs the
 * injection.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.InquiryManageFragmentModule;
import com.quatatra.etamine.mvp.ui.fragment.InquiryManageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = InquiryManageFragmentModule.class)
public interface InquiryManageFragmentComponent {
    void inject(InquiryManageFragment fragment);
}
