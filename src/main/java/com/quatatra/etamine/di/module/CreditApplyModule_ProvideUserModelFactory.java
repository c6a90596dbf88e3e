/*
 * Factory that produces CreditApplyContract.Model. It takes a CreditApplyModel from its provider,
 * passes it through the module's provideUserModel, and rejects null. A component calls create once
 * and then get. The static provideUserModel performs the same step for callers that already have a
 * model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CreditApplyContract;
import com.quatatra.etamine.mvp.model.CreditApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditApplyModule_ProvideUserModelFactory
    implements Factory<CreditApplyContract.Model> {
  private final CreditApplyModule module;

  private final Provider<CreditApplyModel> modelProvider;

  public CreditApplyModule_ProvideUserModelFactory(
      CreditApplyModule module, Provider<CreditApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreditApplyContract.Model get() {
    // Calls modelProvider on every invocation; a null return from the module method raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditApplyModule_ProvideUserModelFactory create(
      CreditApplyModule module, Provider<CreditApplyModel> modelProvider) {
    return new CreditApplyModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreditApplyModule#provideUserModel(CreditApplyModel)}. */
  public static CreditApplyContract.Model provideUserModel(
      CreditApplyModule instance, CreditApplyModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
