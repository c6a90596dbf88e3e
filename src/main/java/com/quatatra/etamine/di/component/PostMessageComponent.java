/*
 * Dagger component that injects PostMessageActivity from PostMessageModule and AppComponent, with
 * ActivityScope bindings held per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.PostMessageModule;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostMessageModule.class)
public interface PostMessageComponent {
    void inject(PostMessageActivity activity);
}
