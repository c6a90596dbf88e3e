/*
 * Factory that returns the ConfirmOrderContract.View held by a ConfirmOrderModule. It converts a
 * null view into a NullPointerException. The static provideUserView does the same for a module
 * given as an argument.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideUserViewFactory
    implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideUserViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    // Depends only on the module, because the view was fixed when the module was constructed.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderModule_ProvideUserViewFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link ConfirmOrderModule#provideUserView()}. */
  public static ConfirmOrderContract.View provideUserView(ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
