/*
 * Supplies the merchant model for ProductQuoteDetailModule. get takes a MerchantModel from the
 * provider, runs it through the module's provideUserModel and throws NullPointerException if the
 * result is null. create combines a module and a provider into a factory, and the static
 * provideUserModel applies the same module call and null check to a model that the caller already
 * holds.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductQuoteDetailModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final ProductQuoteDetailModule module;

  /**
   * Asked on every get, so the factory itself never caches a model and any reuse depends on this
   * provider.
   */
  private final Provider<MerchantModel> modelProvider;

  public ProductQuoteDetailModule_ProvideUserModelFactory(ProductQuoteDetailModule module,
      Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // checkNotNull converts a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteDetailModule_ProvideUserModelFactory create(
      ProductQuoteDetailModule module, Provider<MerchantModel> modelProvider) {  
    return new ProductQuoteDetailModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(ProductQuoteDetailModule instance,
      MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
