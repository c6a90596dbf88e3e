/*
 * Dagger factory for MarketIndexFragmentContract.Model. Each get() asks modelProvider for a
 * MarketIndexFragmentModel, hands it to the module's provideUserModel and checks the result is not
 * null before returning it. create builds the factory from a module and provider; the static
 * provideUserModel runs the same binding when the model is already at hand.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketIndexFragmentModule_ProvideUserModelFactory
        implements Factory<MarketIndexFragmentContract.Model> {
    private final MarketIndexFragmentModule module;

    private final Provider<MarketIndexFragmentModel> modelProvider;

    public MarketIndexFragmentModule_ProvideUserModelFactory(
            MarketIndexFragmentModule module, Provider<MarketIndexFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MarketIndexFragmentContract.Model get() {
        // Order matters only for errors: the provider runs first, then the module, then the null
        // check.
        return provideUserModel(module, modelProvider.get());
    }

    public static MarketIndexFragmentModule_ProvideUserModelFactory create(
            MarketIndexFragmentModule module, Provider<MarketIndexFragmentModel> modelProvider) {
        return new MarketIndexFragmentModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MarketIndexFragmentContract.Model provideUserModel(
            MarketIndexFragmentModule instance, MarketIndexFragmentModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
