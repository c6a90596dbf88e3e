/*
 * Supplies MainContract.Model by taking a MainModel from the stored provider and handing it to
 * MainModule.provideUserModel. get() performs those steps in order, and the static
 * provideUserModel rejects a null result from the module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.home.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideUserModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideUserModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider is called before the module, so the module only ever sees a model the provider
    // produced.
    return provideUserModel(module, modelProvider.get());
  }

  public static MainModule_ProvideUserModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideUserModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
