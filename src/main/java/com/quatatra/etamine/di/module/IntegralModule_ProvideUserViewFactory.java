/*
 * Supplies the IntegralContract.View stored in an IntegralModule, with each get() routed through
 * the static provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.IntegralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralModule_ProvideUserViewFactory implements Factory<IntegralContract.View> {
  private final IntegralModule module;

  public IntegralModule_ProvideUserViewFactory(IntegralModule module) {
    this.module = module;
  }

  @Override
  public IntegralContract.View get() {
    return provideUserView(module);
  }

  public static IntegralModule_ProvideUserViewFactory create(IntegralModule module) {
    return new IntegralModule_ProvideUserViewFactory(module);
  }

  /**
   * The module hands back its constructor argument, so a null view there ends in a
   * NullPointerException carrying the message below.
   */
  public static IntegralContract.View provideUserView(IntegralModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
