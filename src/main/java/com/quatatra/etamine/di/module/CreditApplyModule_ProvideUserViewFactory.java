/*
 * Factory that returns the view stored in a CreditApplyModule. It throws a NullPointerException if
 * that view is null. The static provideUserView applies the same rule to a module passed by the
 * caller.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CreditApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditApplyModule_ProvideUserViewFactory
    implements Factory<CreditApplyContract.View> {
  private final CreditApplyModule module;

  public CreditApplyModule_ProvideUserViewFactory(CreditApplyModule module) {
    this.module = module;
  }

  @Override
  public CreditApplyContract.View get() {
    // No provider is involved, because the module returns the reference its constructor stored.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditApplyModule_ProvideUserViewFactory create(CreditApplyModule module) {
    return new CreditApplyModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link CreditApplyModule#provideUserView()}. */
  public static CreditApplyContract.View provideUserView(CreditApplyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
