/*
 * Exposes the View held by a ShoppingCartModule as a factory. get() delegates to the static
 * provideUserView, which reads the module's provideUserView, so every call returns the View given
 * to that module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideUserViewFactory implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideUserViewFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.View get() {
    return provideUserView(module);
  }

  public static ShoppingCartModule_ProvideUserViewFactory create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideUserViewFactory(module);
  }

  public static ShoppingCartContract.View provideUserView(ShoppingCartModule instance) {
    // Fails fast with NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
