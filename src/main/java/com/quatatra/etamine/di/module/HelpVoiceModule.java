/*
 * Supplies the HelpVoiceContract bindings: it returns the View passed at construction, and it
 * exposes the concrete HelpVoiceModel as the Model interface, with both bindings in activity
 * scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.HelpVoiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpVoiceModule {
    private HelpVoiceContract.View view;

    /**
     * 构建HelpVoiceModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public HelpVoiceModule(HelpVoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelpVoiceContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HelpVoiceContract.Model provideUserModel(HelpVoiceModel model) {
        // The argument is returned as it is, which binds HelpVoiceModel to its contract type.
        return model;
    }
}
