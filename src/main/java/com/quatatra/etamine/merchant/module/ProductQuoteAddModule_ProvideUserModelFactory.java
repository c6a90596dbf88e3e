/*
 * Creates the merchant model for ProductQuoteAddModule. get obtains a MerchantModel from the
 * provider, passes it through the module's provideUserModel and throws NullPointerException if
 * that gives null. create builds the factory from a module and a provider, while the static
 * provideUserModel applies the same module call and null check to a model supplied by the caller.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductQuoteAddModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final ProductQuoteAddModule module;

  /**
   * Consulted on every get, so each call may yield a new model unless this provider is scoped.
   */
  private final Provider<MerchantModel> modelProvider;

  public ProductQuoteAddModule_ProvideUserModelFactory(ProductQuoteAddModule module, Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // checkNotNull raises NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteAddModule_ProvideUserModelFactory create(ProductQuoteAddModule module,
      Provider<MerchantModel> modelProvider) {  
    return new ProductQuoteAddModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(ProductQuoteAddModule instance, MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
