/*
 * Produces the merchant model for MyQuoteDetailModule. Each get pulls a MerchantModel from the
 * provider, passes it through the module's provideUserModel and throws if that returns null.
 * create builds the factory from a module and a provider, and the static provideUserModel applies
 * the same null check to a model the caller passes in.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuoteDetailModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final MyQuoteDetailModule module;

  /**
   * Asked again on every get, so whether one instance is shared depends on how this provider is
   * scoped.
   */
  private final Provider<MerchantModel> modelProvider;

  public MyQuoteDetailModule_ProvideUserModelFactory(MyQuoteDetailModule module, Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyQuoteDetailModule_ProvideUserModelFactory create(MyQuoteDetailModule module, Provider<MerchantModel> modelProvider) {  
    return new MyQuoteDetailModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(MyQuoteDetailModule instance, MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
