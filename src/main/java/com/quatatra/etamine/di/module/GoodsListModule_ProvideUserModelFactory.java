/*
 * Supplies GoodsListContract.Model by pulling a GoodsListModel from modelProvider on each get()
 * and passing it through GoodsListModule, which returns it unchanged as the interface. create
 * builds the factory, and the static provideUserModel wraps the module call in a null check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.model.GoodsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvideUserModelFactory implements Factory<GoodsListContract.Model> {
  private final GoodsListModule module;
  private final Provider<GoodsListModel> modelProvider;

  public GoodsListModule_ProvideUserModelFactory(GoodsListModule module, Provider<GoodsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsListContract.Model get() {
    // The provider is queried on each call, not when the factory is built.
    return provideUserModel(module, modelProvider.get());
  }

  public static GoodsListModule_ProvideUserModelFactory create(GoodsListModule module, Provider<GoodsListModel> modelProvider) {
    return new GoodsListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static GoodsListContract.Model provideUserModel(GoodsListModule instance, GoodsListModel model) {
    // Since the module echoes its argument, NullPointerException here means the model passed in
    // was null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
