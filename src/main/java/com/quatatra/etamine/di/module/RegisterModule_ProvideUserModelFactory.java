/*
 * Produces RegisterContract.Model from a RegisterModule and a provider of RegisterModel. Each
 * get() asks modelProvider for a model, passes it to the module's provideUserModel, and rejects a
 * null result.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideUserModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideUserModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // Fetches from modelProvider on every call; whether the same model comes back depends on that
    // provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideUserModelFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    // Static alternative to the constructor, taking the same arguments.
    return new RegisterModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model provideUserModel(
      RegisterModule instance, RegisterModel model) {
    // Throws NullPointerException with this message if RegisterModule.provideUserModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
