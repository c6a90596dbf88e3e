/*
 * Factory that produces CompareGoodsContract.Model. It takes a CompareGoodsModel from
 * modelProvider and routes it through CompareModule.provideUserModel, with a null check on the
 * result. The create method wires an instance for a component. The static provideUserModel skips
 * the provider when the caller already holds the model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.CompareGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareModule_ProvideUserModelFactory
    implements Factory<CompareGoodsContract.Model> {
  private final CompareModule module;

  private final Provider<CompareGoodsModel> modelProvider;

  public CompareModule_ProvideUserModelFactory(
      CompareModule module, Provider<CompareGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompareGoodsContract.Model get() {
    // A null from the module method becomes a NullPointerException carrying this message, rather
    // than a null passed on to the presenter.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompareModule_ProvideUserModelFactory create(
      CompareModule module, Provider<CompareGoodsModel> modelProvider) {
    return new CompareModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompareModule#provideUserModel(CompareGoodsModel)}. */
  public static CompareGoodsContract.Model provideUserModel(
      CompareModule instance, CompareGoodsModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
