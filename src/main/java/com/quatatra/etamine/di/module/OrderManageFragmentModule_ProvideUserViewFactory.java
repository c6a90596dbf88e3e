/*
 * Supplies the order management fragment's view contract by returning the view stored in
 * OrderManageFragmentModule, checked for null on each get().
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderManageFragmentModule_ProvideUserViewFactory implements Factory<OrderManageFragmentContract.View> {
  private final OrderManageFragmentModule module;

  public OrderManageFragmentModule_ProvideUserViewFactory(OrderManageFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderManageFragmentContract.View get() {
    return provideUserView(module);
  }

  public static OrderManageFragmentModule_ProvideUserViewFactory create(
      OrderManageFragmentModule module) {
    // Stores only the module; the view is read later in get().
    return new OrderManageFragmentModule_ProvideUserViewFactory(module);
  }

  public static OrderManageFragmentContract.View provideUserView(OrderManageFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
