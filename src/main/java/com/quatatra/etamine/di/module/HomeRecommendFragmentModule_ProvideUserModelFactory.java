/*
 * Supplies HomeRecommendFragmentContract.Model by taking a HomeRecommendFragmentModel from its
 * provider and passing it through HomeRecommendFragmentModule.provideUserModel. The module and
 * provider are fixed at construction. Each get() asks the provider once, then the module, and the
 * static provideUserModel refuses a null result.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.home.model.HomeRecommendFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecommendFragmentModule_ProvideUserModelFactory implements Factory<HomeRecommendFragmentContract.Model> {
  private final HomeRecommendFragmentModule module;

  /**
   * This provider is queried on every get(), so whether a fresh model is built each time depends
   * on the provider, not on this factory.
   */
  private final Provider<HomeRecommendFragmentModel> modelProvider;

  public HomeRecommendFragmentModule_ProvideUserModelFactory(HomeRecommendFragmentModule module,
      Provider<HomeRecommendFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeRecommendFragmentContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static HomeRecommendFragmentModule_ProvideUserModelFactory create(
      HomeRecommendFragmentModule module, Provider<HomeRecommendFragmentModel> modelProvider) {
    return new HomeRecommendFragmentModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. The shown module returns its argument,
   * so this happens only when the model is null.
   */
  public static HomeRecommendFragmentContract.Model provideUserModel(
      HomeRecommendFragmentModule instance, HomeRecommendFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
