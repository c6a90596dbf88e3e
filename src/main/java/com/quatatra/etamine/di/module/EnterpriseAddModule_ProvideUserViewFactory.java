/*
 * Factory that returns the EnterpriseAddContract.View held by an EnterpriseAddModule. It throws a
 * NullPointerException rather than returning null. The static provideUserView performs the same
 * check on a module passed in directly.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseAddModule_ProvideUserViewFactory
    implements Factory<EnterpriseAddContract.View> {
  private final EnterpriseAddModule module;

  public EnterpriseAddModule_ProvideUserViewFactory(EnterpriseAddModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseAddContract.View get() {
    // Needs no provider, because the view was fixed at the module's construction.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseAddModule_ProvideUserViewFactory create(EnterpriseAddModule module) {
    return new EnterpriseAddModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link EnterpriseAddModule#provideUserView()}. */
  public static EnterpriseAddContract.View provideUserView(EnterpriseAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
