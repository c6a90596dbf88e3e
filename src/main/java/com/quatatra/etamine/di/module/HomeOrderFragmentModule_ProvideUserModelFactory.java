/*
 * Supplies HomeOrderFragmentContract.Model by taking a HomeOrderFragmentModel from modelProvider
 * on each get() and passing it through HomeOrderFragmentModule, which returns it unchanged as the
 * interface. create builds the factory, and the static provideUserModel applies the module call
 * plus a null check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;
import com.quatatra.etamine.mvp.model.HomeOrderFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeOrderFragmentModule_ProvideUserModelFactory implements Factory<HomeOrderFragmentContract.Model> {
  private final HomeOrderFragmentModule module;
  private final Provider<HomeOrderFragmentModel> modelProvider;

  public HomeOrderFragmentModule_ProvideUserModelFactory(HomeOrderFragmentModule module, Provider<HomeOrderFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeOrderFragmentContract.Model get() {
    // The model is fetched when get() runs, so building the factory creates no model yet.
    return provideUserModel(module, modelProvider.get());
  }

  public static HomeOrderFragmentModule_ProvideUserModelFactory create(HomeOrderFragmentModule module, Provider<HomeOrderFragmentModel> modelProvider) {
    return new HomeOrderFragmentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static HomeOrderFragmentContract.Model provideUserModel(HomeOrderFragmentModule instance, HomeOrderFragmentModel model) {
    // The module echoes its argument, so NullPointerException here means the provider supplied
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
