/*
 * Dagger factory for MerchantHomeContract.Model. get() requests a MerchantHomeFragmentModel from
 * modelProvider, routes it through the module's provideUserModel, and throws NullPointerException
 * with a fixed message if the result is null. create constructs the factory from a module and
 * provider, and the static provideUserModel runs the binding for a model the caller already has.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.merchant.model.MerchantHomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantHomeFragmentModule_ProvideUserModelFactory
        implements Factory<MerchantHomeContract.Model> {
    private final MerchantHomeFragmentModule module;

    /**
     * Consulted anew on each get() rather than once at construction.
     */
    private final Provider<MerchantHomeFragmentModel> modelProvider;

    public MerchantHomeFragmentModule_ProvideUserModelFactory(
            MerchantHomeFragmentModule module, Provider<MerchantHomeFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MerchantHomeContract.Model get() {
        return provideUserModel(module, modelProvider.get());
    }

    public static MerchantHomeFragmentModule_ProvideUserModelFactory create(
            MerchantHomeFragmentModule module, Provider<MerchantHomeFragmentModel> modelProvider) {
        return new MerchantHomeFragmentModule_ProvideUserModelFactory(module, modelProvider);
    }

    public static MerchantHomeContract.Model provideUserModel(
            MerchantHomeFragmentModule instance, MerchantHomeFragmentModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
