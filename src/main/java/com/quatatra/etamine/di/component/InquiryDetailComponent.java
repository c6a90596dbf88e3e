/*
 * Dagger component that supplies InquiryDetailActivity's @Inject members from InquiryDetailModule
 * plus whatever the AppComponent dependency exposes. Its ActivityScope bindings live as long as
 * the component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.InquiryDetailModule;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InquiryDetailModule.class)
public interface InquiryDetailComponent {
    void inject(InquiryDetailActivity activity);
}
