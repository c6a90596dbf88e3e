/*
 * Dagger factory for BuriedPointContract.Model. Every get() takes a BuriedPointModel from the
 * provider, binds it via the module's provideUserModel and throws if the outcome is null. The
 * static methods create the factory or perform the binding without one.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.model.BuriedPointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuriedPointModule_ProvideUserModelFactory implements Factory<BuriedPointContract.Model> {
  private final BuriedPointModule module;

  // Consulted on each get(). Because this class holds no model, instance reuse depends only on the
  // provider.
  private final Provider<BuriedPointModel> modelProvider;

  public BuriedPointModule_ProvideUserModelFactory(BuriedPointModule module,
      Provider<BuriedPointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuriedPointContract.Model get() {
    // Fetching the model precedes the module call, so errors while building it propagate from this
    // line.
    return provideUserModel(module, modelProvider.get());
  }

  public static BuriedPointModule_ProvideUserModelFactory create(BuriedPointModule module,
      Provider<BuriedPointModel> modelProvider) {
    return new BuriedPointModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static BuriedPointContract.Model provideUserModel(BuriedPointModule instance,
      BuriedPointModel model) {
    // Null from the module triggers a NullPointerException with this message, as the binding is
    // not nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
