/*
 * Dagger factory for ChooseBuyerContract.Model. Each get() pulls a ChooseBuyerModel from the
 * provider, binds it via the module's provideUserModel and throws if the result is null. create
 * and the static provideUserModel build the factory or run the binding without one.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.ChooseBuyerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseBuyerModule_ProvideUserModelFactory implements Factory<ChooseBuyerContract.Model> {
  private final ChooseBuyerModule module;

  // Consulted on each get(). The factory caches no model, so repetition across calls depends on
  // this provider alone.
  private final Provider<ChooseBuyerModel> modelProvider;

  public ChooseBuyerModule_ProvideUserModelFactory(ChooseBuyerModule module,
      Provider<ChooseBuyerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseBuyerContract.Model get() {
    // The model is fetched before the module runs, so errors while constructing it are thrown from
    // this line.
    return provideUserModel(module, modelProvider.get());
  }

  public static ChooseBuyerModule_ProvideUserModelFactory create(ChooseBuyerModule module,
      Provider<ChooseBuyerModel> modelProvider) {
    return new ChooseBuyerModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ChooseBuyerContract.Model provideUserModel(ChooseBuyerModule instance,
      ChooseBuyerModel model) {
    // Returns the module's result or throws NullPointerException with this message when it is
    // null, since the method is not nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
