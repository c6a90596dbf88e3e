/*
 * Wraps StoreModule.provideUserModel as a Dagger Factory for StoreContract.Model. On each get, a
 * FindGoodsModel is drawn from the stored provider, handed to the module, and the module's result
 * is returned after a null check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.model.FindGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideUserModelFactory implements Factory<StoreContract.Model> {
  private final StoreModule module;

  private final Provider<FindGoodsModel> modelProvider;

  public StoreModule_ProvideUserModelFactory(StoreModule module,
      Provider<FindGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreContract.Model get() {
    // modelProvider.get runs on every call, so whether instances are shared depends only on the
    // provider passed to create.
    return provideUserModel(module, modelProvider.get());
  }

  public static StoreModule_ProvideUserModelFactory create(StoreModule module,
      Provider<FindGoodsModel> modelProvider) {
    return new StoreModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Also callable directly with a ready model; a null from the module throws NullPointerException
   * carrying the message below.
   */
  public static StoreContract.Model provideUserModel(StoreModule module, FindGoodsModel model) {
    return Preconditions.checkNotNull(module.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
