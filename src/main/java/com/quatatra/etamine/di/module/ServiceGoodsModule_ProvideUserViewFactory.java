/*
 * Exposes the View held by a ServiceGoodsModule as a factory. get() delegates to the static
 * provideUserView, which reads the module's provideUserView, so every call returns the View given
 * to that module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceGoodsModule_ProvideUserViewFactory implements Factory<ServiceGoodsContract.View> {
  private final ServiceGoodsModule module;

  public ServiceGoodsModule_ProvideUserViewFactory(ServiceGoodsModule module) {
    this.module = module;
  }

  @Override
  public ServiceGoodsContract.View get() {
    return provideUserView(module);
  }

  public static ServiceGoodsModule_ProvideUserViewFactory create(ServiceGoodsModule module) {
    return new ServiceGoodsModule_ProvideUserViewFactory(module);
  }

  public static ServiceGoodsContract.View provideUserView(ServiceGoodsModule instance) {
    // Fails fast with NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
