/*
 * Dagger factory for MarketNewsFragmentContract.Model. get() first asks modelProvider for a
 * MarketNewsFragmentModel, then lets the module's provideUserModel return it as the contract type,
 * and finally throws NullPointerException if that is null. create and the static provideUserModel
 * expose the same steps, without or with an already obtained model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.market.model.MarketNewsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketNewsFragmentModule_ProvideUserModelFactory
        implements Factory<MarketNewsFragmentContract.Model> {
    /**
     * The factory uses the module only to call provideUserModel.
     */
    private final MarketNewsFragmentModule module;

    private final Provider<MarketNewsFragmentModel> modelProvider;

    public MarketNewsFragmentModule_ProvideUserModelFactory(
            MarketNewsFragmentModule module, Provider<MarketNewsFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MarketNewsFragmentContract.Model get() {
        return provideUserModel(module, modelProvider.get());
    }

    public static MarketNewsFragmentModule_ProvideUserModelFactory create(
            MarketNewsFragmentModule module, Provider<MarketNewsFragmentModel> modelProvider) {
        return new MarketNewsFragmentModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MarketNewsFragmentContract.Model provideUserModel(
            MarketNewsFragmentModule instance, MarketNewsFragmentModel model) {
        // For a non-null model the module returns it unchanged, so the check passes.
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
