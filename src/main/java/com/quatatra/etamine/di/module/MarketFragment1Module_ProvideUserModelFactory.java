/*
 * Dagger factory for MarketFragment1Contract.Model: get() pulls a MarketFragment1Model from the
 * supplied provider, passes it through the module's provideUserModel, and throws if the result is
 * null. The static create and provideUserModel let callers build the factory or run the binding
 * without going through get().
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.model.MarketFragment1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketFragment1Module_ProvideUserModelFactory
        implements Factory<MarketFragment1Contract.Model> {
    private final MarketFragment1Module module;

    /**
     * Resolved once per get() call, not at construction.
     */
    private final Provider<MarketFragment1Model> modelProvider;

    public MarketFragment1Module_ProvideUserModelFactory(
            MarketFragment1Module module, Provider<MarketFragment1Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MarketFragment1Contract.Model get() {
        // The provider is queried before the module method runs, so a failure there surfaces
        // before the null check.
        return provideUserModel(module, modelProvider.get());
    }

    public static MarketFragment1Module_ProvideUserModelFactory create(
            MarketFragment1Module module, Provider<MarketFragment1Model> modelProvider) {
        return new MarketFragment1Module_ProvideUserModelFactory(module, modelProvider);
    }

    public static MarketFragment1Contract.Model provideUserModel(
            MarketFragment1Module instance, MarketFragment1Model model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
