/*
 * Builds the merchant model for ProductQuoteModule. get pulls a MerchantModel from the provider,
 * hands it to the module's provideUserModel and throws NullPointerException if that yields null.
 * create wraps a module and a provider in a factory, and the static provideUserModel runs the same
 * module call and null check on a model that is passed in.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductQuoteModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final ProductQuoteModule module;

  /**
   * Queried on each get, so whether one model is shared depends on how this provider is scoped.
   */
  private final Provider<MerchantModel> modelProvider;

  public ProductQuoteModule_ProvideUserModelFactory(ProductQuoteModule module, Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteModule_ProvideUserModelFactory create(ProductQuoteModule module,
      Provider<MerchantModel> modelProvider) {  
    return new ProductQuoteModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(ProductQuoteModule instance,
      MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
