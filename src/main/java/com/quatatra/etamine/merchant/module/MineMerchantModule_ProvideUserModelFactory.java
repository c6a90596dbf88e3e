/*
 * Builds the merchant model for MineMerchantModule's binding. get takes a MerchantModel from the
 * provider, hands it to the module's provideUserModel and returns the result unless it is null.
 * create wraps a module and provider in a factory, and the static provideUserModel runs the same
 * check on a model already in hand, with no provider involved.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineMerchantModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final MineMerchantModule module;

  /**
   * Queried on every get call, so whether the model is reused depends on how this provider is
   * scoped.
   */
  private final Provider<MerchantModel> modelProvider;

  public MineMerchantModule_ProvideUserModelFactory(MineMerchantModule module, Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineMerchantModule_ProvideUserModelFactory create(MineMerchantModule module, Provider<MerchantModel> modelProvider) {  
    return new MineMerchantModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(MineMerchantModule instance, MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
