/*
 * Factory that turns a CommitSatisfactionModel from its provider into the contract Model. It goes
 * through the module's provideUserModel and fails fast on null. A component uses create once and
 * then calls get whenever the Model is needed. The static method serves callers that hold both the
 * module and the model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.model.CommitSatisfactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitSatisfactionModule_ProvideUserModelFactory
    implements Factory<CommitSatisfactionContract.Model> {
  private final CommitSatisfactionModule module;

  private final Provider<CommitSatisfactionModel> modelProvider;

  public CommitSatisfactionModule_ProvideUserModelFactory(
      CommitSatisfactionModule module, Provider<CommitSatisfactionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommitSatisfactionContract.Model get() {
    // The provider is consulted before the module method runs, so any failure while building the
    // model surfaces here, ahead of the null check.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommitSatisfactionModule_ProvideUserModelFactory create(
      CommitSatisfactionModule module, Provider<CommitSatisfactionModel> modelProvider) {
    return new CommitSatisfactionModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommitSatisfactionModule#provideUserModel(CommitSatisfactionModel)}. */
  public static CommitSatisfactionContract.Model provideUserModel(
      CommitSatisfactionModule instance, CommitSatisfactionModel model) {
    // Static path for a caller that already has a model: no provider is involved, but the null
    // check matches get().
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
