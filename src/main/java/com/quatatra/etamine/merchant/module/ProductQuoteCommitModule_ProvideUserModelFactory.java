/*
 * Produces the merchant model for ProductQuoteCommitModule. On each get the factory takes a
 * MerchantModel from its provider, calls the module's provideUserModel with it and throws
 * NullPointerException if the result is null. create wires a module and provider into a factory,
 * and the static provideUserModel performs the module call and null check on a model passed in
 * directly.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductQuoteCommitModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final ProductQuoteCommitModule module;

  /**
   * Called on every get, so whether the same model comes back each time depends on this provider's
   * scoping.
   */
  private final Provider<MerchantModel> modelProvider;

  public ProductQuoteCommitModule_ProvideUserModelFactory(ProductQuoteCommitModule module,
      Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteCommitModule_ProvideUserModelFactory create(
      ProductQuoteCommitModule module, Provider<MerchantModel> modelProvider) {  
    return new ProductQuoteCommitModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(ProductQuoteCommitModule instance,
      MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
