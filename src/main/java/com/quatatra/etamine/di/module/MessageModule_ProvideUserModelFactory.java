/*
 * Dagger factory for MessageContract.Model: get() asks modelProvider for a MessageModel, passes it
 * to the MessageModule's provideUserModel and throws if that returns null. The static create and
 * provideUserModel offer the same behaviour to callers that hold a module and provider or an
 * already obtained model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideUserModelFactory implements Factory<MessageContract.Model> {
    private final MessageModule module;

    private final Provider<MessageModel> modelProvider;

    public MessageModule_ProvideUserModelFactory(
            MessageModule module, Provider<MessageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageContract.Model get() {
        // Model lookup happens before the module call, so provider failures come first.
        return provideUserModel(module, modelProvider.get());
    }

    public static MessageModule_ProvideUserModelFactory create(
            MessageModule module, Provider<MessageModel> modelProvider) {
        return new MessageModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MessageContract.Model provideUserModel(
            MessageModule instance, MessageModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
