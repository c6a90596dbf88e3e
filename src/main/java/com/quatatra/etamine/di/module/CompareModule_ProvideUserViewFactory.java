/*
 * Factory that returns the CompareGoodsContract.View held by a CompareModule. It throws a
 * NullPointerException if that view is null. The static variant does the same for a module
 * supplied as an argument.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CompareGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompareModule_ProvideUserViewFactory
    implements Factory<CompareGoodsContract.View> {
  private final CompareModule module;

  public CompareModule_ProvideUserViewFactory(CompareModule module) {
    this.module = module;
  }

  @Override
  public CompareGoodsContract.View get() {
    // No provider is needed here, because the view is set once in the module's constructor.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompareModule_ProvideUserViewFactory create(CompareModule module) {
    return new CompareModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link CompareModule#provideUserView()}. */
  public static CompareGoodsContract.View provideUserView(CompareModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
