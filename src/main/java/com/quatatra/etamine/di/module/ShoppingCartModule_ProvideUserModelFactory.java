/*
 * Builds ShoppingCartContract.Model from a ShoppingCartModule and a provider of the concrete
 * ShoppingCartModel. get() fetches a model, routes it through the module's provideUserModel, and
 * checks that the result is not null before returning it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.model.ShoppingCartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideUserModelFactory implements Factory<ShoppingCartContract.Model> {
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartModel> modelProvider;

  public ShoppingCartModule_ProvideUserModelFactory(
      ShoppingCartModule module, Provider<ShoppingCartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingCartContract.Model get() {
    // modelProvider.get() runs on each call. A new model appears only if that provider creates
    // one.
    return provideUserModel(module, modelProvider.get());
  }

  public static ShoppingCartModule_ProvideUserModelFactory create(
      ShoppingCartModule module, Provider<ShoppingCartModel> modelProvider) {
    // Static alternative to the constructor with the same two arguments.
    return new ShoppingCartModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ShoppingCartContract.Model provideUserModel(
      ShoppingCartModule instance, ShoppingCartModel model) {
    // Throws NullPointerException with this message when the module's provideUserModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
