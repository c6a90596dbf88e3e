/*
 * Supplies HomeFragmentContract.Model. get() takes a HomeFragmentModel from modelProvider, passes
 * it to HomeFragmentModule.provideUserModel, and returns the result as the contract interface.
 * create builds the factory, and the static provideUserModel runs the module call with a null
 * check so a null result never reaches the injected class.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.home.model.HomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideUserModelFactory implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;
  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideUserModelFactory(HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentContract.Model get() {
    // The provider is asked for a fresh value on every get(), and nothing is kept between calls.
    return provideUserModel(module, modelProvider.get());
  }

  public static HomeFragmentModule_ProvideUserModelFactory create(HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static HomeFragmentContract.Model provideUserModel(HomeFragmentModule instance, HomeFragmentModel model) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
