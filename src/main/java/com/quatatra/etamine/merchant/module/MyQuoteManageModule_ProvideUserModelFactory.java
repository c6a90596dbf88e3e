/*
 * Supplies the merchant model for MyQuoteManageModule. get fetches a MerchantModel from the
 * provider, routes it through the module's provideUserModel and throws NullPointerException if the
 * result is null. create wraps a module and a provider together, and the static provideUserModel
 * performs the same call and check on a model that is passed in directly.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.model.MerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuoteManageModule_ProvideUserModelFactory implements Factory<MerchantContract.Model> {
  private final MyQuoteManageModule module;

  /**
   * Read on each get, so this factory keeps no instance of its own and any sharing comes from the
   * provider.
   */
  private final Provider<MerchantModel> modelProvider;

  public MyQuoteManageModule_ProvideUserModelFactory(MyQuoteManageModule module, Provider<MerchantModel> modelProvider) {  
    this.module = module;  
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantContract.Model get() {  
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyQuoteManageModule_ProvideUserModelFactory create(MyQuoteManageModule module,
      Provider<MerchantModel> modelProvider) {  
    return new MyQuoteManageModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MerchantContract.Model provideUserModel(MyQuoteManageModule instance, MerchantModel model) {  
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
