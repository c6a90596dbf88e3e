package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory yielding the MessageContract.View that a MessageModule returns from
 * provideUserView, rejecting null.
 */
public final class MessageModule_ProvideUserViewFactory implements Factory<MessageContract.View> {
    /**
     * Holds only the module reference passed to the constructor or to create.
     */
    private final MessageModule module;

    public MessageModule_ProvideUserViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public MessageContract.View get() {
        // Each call asks the module again; this class caches nothing.
        return provideUserView(module);
    }

    public static MessageModule_ProvideUserViewFactory create(MessageModule module) {
        return new MessageModule_ProvideUserViewFactory(module);
    }

    public static MessageContract.View provideUserView(MessageModule instance) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
