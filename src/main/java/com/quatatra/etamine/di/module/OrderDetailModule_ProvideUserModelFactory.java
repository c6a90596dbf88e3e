/*
 * Supplies the order detail model contract by taking an OrderDetailModel from its provider and
 * passing it through OrderDetailModule.provideUserModel. The static provideUserModel carries that
 * step, and get() calls it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideUserModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideUserModelFactory(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The provider is asked again on each call, and the result is not cached here.
    return provideUserModel(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvideUserModelFactory create(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    // Stores its arguments only; no model exists until get() is called.
    return new OrderDetailModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model provideUserModel(OrderDetailModule instance,
      OrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
