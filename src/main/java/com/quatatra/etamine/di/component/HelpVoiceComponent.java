/*
 * Dagger component that fills HelpVoiceActivity's @Inject members from HelpVoiceModule and the
 * AppComponent it depends on. Its ActivityScope bindings are cached once per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.HelpVoiceModule;
import com.quatatra.etamine.mvp.ui.activity.HelpVoiceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HelpVoiceModule.class)
public interface HelpVoiceComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(HelpVoiceActivity activity);
}
