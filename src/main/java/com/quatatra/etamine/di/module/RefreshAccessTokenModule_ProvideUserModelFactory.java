/*
 * Produces RefreshAccessTokenContract.Model from a RefreshAccessTokenModule and a provider of
 * RefreshAccessTokenModel. Each get() takes a model from modelProvider, hands it to the module's
 * provideUserModel, and refuses a null result before returning it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.RefreshAccessTokenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshAccessTokenModule_ProvideUserModelFactory implements Factory<RefreshAccessTokenContract.Model> {
  private final RefreshAccessTokenModule module;

  private final Provider<RefreshAccessTokenModel> modelProvider;

  public RefreshAccessTokenModule_ProvideUserModelFactory(
      RefreshAccessTokenModule module, Provider<RefreshAccessTokenModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefreshAccessTokenContract.Model get() {
    // Asks modelProvider for a value on every call, so whether the same model is reused depends on
    // that provider's scoping.
    return provideUserModel(module, modelProvider.get());
  }

  public static RefreshAccessTokenModule_ProvideUserModelFactory create(
      RefreshAccessTokenModule module, Provider<RefreshAccessTokenModel> modelProvider) {
    // Static alternative to the constructor that takes the same module and provider.
    return new RefreshAccessTokenModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static RefreshAccessTokenContract.Model provideUserModel(
      RefreshAccessTokenModule instance, RefreshAccessTokenModel model) {
    // checkNotNull throws NullPointerException with this message if provideUserModel returns null,
    // since that method is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
