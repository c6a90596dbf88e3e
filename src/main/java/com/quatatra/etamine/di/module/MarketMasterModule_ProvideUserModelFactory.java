/*
 * Dagger factory for MarketMasterContract.Model: it holds a module and a Provider of
 * MarketMasterModel, and on each get() feeds a freshly requested model through the module's
 * provideUserModel, then rejects null. The static create and provideUserModel mirror the instance
 * path for callers without a factory.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.market.model.MarketMasterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketMasterModule_ProvideUserModelFactory
        implements Factory<MarketMasterContract.Model> {
    private final MarketMasterModule module;

    /**
     * Queried on every get(); whether that yields a new model depends on the provider's own
     * binding.
     */
    private final Provider<MarketMasterModel> modelProvider;

    public MarketMasterModule_ProvideUserModelFactory(
            MarketMasterModule module, Provider<MarketMasterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MarketMasterContract.Model get() {
        return provideUserModel(module, modelProvider.get());
    }

    public static MarketMasterModule_ProvideUserModelFactory create(
            MarketMasterModule module, Provider<MarketMasterModel> modelProvider) {
        return new MarketMasterModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MarketMasterContract.Model provideUserModel(
            MarketMasterModule instance, MarketMasterModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
