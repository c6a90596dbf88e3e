/*
 * Dagger factory exposing the MeWalletTokenContract.View stored in a MeWalletTokenModule, checked
 * for null before it is returned.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeWalletTokenModule_ProvideUserViewFactory
        implements Factory<MeWalletTokenContract.View> {
    private final MeWalletTokenModule module;

    public MeWalletTokenModule_ProvideUserViewFactory(MeWalletTokenModule module) {
        this.module = module;
    }

    @Override
    public MeWalletTokenContract.View get() {
        // Forwards to the static method so the instance and static paths behave the same.
        return provideUserView(module);
    }

    public static MeWalletTokenModule_ProvideUserViewFactory create(MeWalletTokenModule module) {
        return new MeWalletTokenModule_ProvideUserViewFactory(module);
    }

    public static MeWalletTokenContract.View provideUserView(MeWalletTokenModule instance) {
        // A module built with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
