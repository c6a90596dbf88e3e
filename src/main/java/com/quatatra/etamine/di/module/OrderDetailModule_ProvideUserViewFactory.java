/*
 * Supplies the order detail view contract by returning the view held by OrderDetailModule, with a
 * null check every time get() runs.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideUserViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideUserViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideUserView(module);
  }

  public static OrderDetailModule_ProvideUserViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideUserViewFactory(module);
  }

  public static OrderDetailContract.View provideUserView(OrderDetailModule instance) {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
