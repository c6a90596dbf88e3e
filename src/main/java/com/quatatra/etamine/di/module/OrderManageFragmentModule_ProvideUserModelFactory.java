/*
 * Supplies the order management fragment's model contract. get() pulls an OrderManageFragmentModel
 * from its provider and passes it to the static provideUserModel, which calls the module's method
 * and rejects null. The static form can also be called without a factory.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.model.OrderManageFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderManageFragmentModule_ProvideUserModelFactory implements Factory<OrderManageFragmentContract.Model> {
  private final OrderManageFragmentModule module;

  private final Provider<OrderManageFragmentModel> modelProvider;

  public OrderManageFragmentModule_ProvideUserModelFactory(OrderManageFragmentModule module,
      Provider<OrderManageFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderManageFragmentContract.Model get() {
    // The provider is reached on every call; this factory keeps no instance of its own.
    return provideUserModel(module, modelProvider.get());
  }

  public static OrderManageFragmentModule_ProvideUserModelFactory create(
      OrderManageFragmentModule module, Provider<OrderManageFragmentModel> modelProvider) {
    // Holds the module and provider without resolving either, so creating the factory creates no
    // model.
    return new OrderManageFragmentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static OrderManageFragmentContract.Model provideUserModel(OrderManageFragmentModule instance,
      OrderManageFragmentModel model) {
    // Throws NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
