/*
 * Adapts StoreModule's view binding to Dagger's Factory, so each get hands back the view stored in
 * the module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideUserViewFactory implements Factory<StoreContract.View> {
  private final StoreModule module;

  public StoreModule_ProvideUserViewFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreContract.View get() {
    return provideUserView(module);
  }

  public static StoreModule_ProvideUserViewFactory create(StoreModule module) {
    return new StoreModule_ProvideUserViewFactory(module);
  }

  /**
   * Static form used by get; if the module returns null, Preconditions throws a
   * NullPointerException instead of passing null on.
   */
  public static StoreContract.View provideUserView(StoreModule module) {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
