/*
 * Produces SplashContract.Model from a SplashModule and a provider of SplashModel. Each get() asks
 * modelProvider for a model, passes it to the module's provideUserModel, and rejects a null result
 * before returning it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideUserModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideUserModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // Fetches from modelProvider on every call; whether the same model comes back depends on that
    // provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideUserModelFactory create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    // Static alternative to the constructor, taking the same module and provider.
    return new SplashModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static SplashContract.Model provideUserModel(SplashModule instance, SplashModel model) {
    // Throws NullPointerException with this message if SplashModule.provideUserModel returns null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
