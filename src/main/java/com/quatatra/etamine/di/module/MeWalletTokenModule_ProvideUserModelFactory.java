/*
 * Dagger factory for MeWalletTokenContract.Model: each get() obtains a MeWalletTokenModel from
 * modelProvider, passes it to the module's provideUserModel and returns the result only if it is
 * non-null. The static create builds the factory, and the static provideUserModel applies the
 * binding to a model already in hand.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;
import com.quatatra.etamine.mvp.model.MeWalletTokenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeWalletTokenModule_ProvideUserModelFactory
        implements Factory<MeWalletTokenContract.Model> {
    private final MeWalletTokenModule module;

    private final Provider<MeWalletTokenModel> modelProvider;

    public MeWalletTokenModule_ProvideUserModelFactory(
            MeWalletTokenModule module, Provider<MeWalletTokenModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MeWalletTokenContract.Model get() {
        // The provider is called on each get(); this class keeps no result between calls.
        return provideUserModel(module, modelProvider.get());
    }

    public static MeWalletTokenModule_ProvideUserModelFactory create(
            MeWalletTokenModule module, Provider<MeWalletTokenModel> modelProvider) {
        return new MeWalletTokenModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MeWalletTokenContract.Model provideUserModel(
            MeWalletTokenModule instance, MeWalletTokenModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
