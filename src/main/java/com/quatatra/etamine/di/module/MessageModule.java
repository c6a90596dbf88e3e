/*
 * Dagger module whose View is the object that builds the component; MessageCenterFragment passes
 * itself in. Both bindings are activity-scoped, so one component reuses one View and one Model.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.MessageModel;

import dagger.Provides;

/**
 * Supplies the View given at construction and binds the Model contract to MessageModel.
 */
@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideUserModel(MessageModel model) {
        // MessageModel is built by Dagger's injection; this only narrows it to the contract type.
        return model;
    }
}
