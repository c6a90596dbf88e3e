/*
 * Dagger factory for BannerContract.Model. On each get() it pulls a BannerModel from the provider,
 * runs it through BannerModule.provideUserModel and refuses a null result. create builds the
 * factory, and the static provideUserModel runs the same binding without an instance.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.BannerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerModule_ProvideUserModelFactory implements Factory<BannerContract.Model> {
  private final BannerModule module;

  // Source of the concrete model. It is asked once per get(), and the factory itself caches
  // nothing.
  private final Provider<BannerModel> modelProvider;

  public BannerModule_ProvideUserModelFactory(BannerModule module,
      Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerContract.Model get() {
    // The model is obtained first, then bound through the module. Any failure in building it is
    // thrown from here.
    return provideUserModel(module, modelProvider.get());
  }

  public static BannerModule_ProvideUserModelFactory create(BannerModule module,
      Provider<BannerModel> modelProvider) {
    return new BannerModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static BannerContract.Model provideUserModel(BannerModule instance, BannerModel model) {
    // Raises NullPointerException with this message when the module returns null, since the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
