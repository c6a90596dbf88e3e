/*
 * Supplies EnterpriseDetailContract.View on each get() by reading it from the stored
 * EnterpriseDetailModule through the static null-checked provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseDetailModule_ProvideUserViewFactory implements Factory<EnterpriseDetailContract.View> {
  private final EnterpriseDetailModule module;

  public EnterpriseDetailModule_ProvideUserViewFactory(EnterpriseDetailModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseDetailContract.View get() {
    return provideUserView(module);
  }

  public static EnterpriseDetailModule_ProvideUserViewFactory create(EnterpriseDetailModule module) {
    return new EnterpriseDetailModule_ProvideUserViewFactory(module);
  }

  public static EnterpriseDetailContract.View provideUserView(EnterpriseDetailModule instance) {
    // EnterpriseDetailModule returns the view it was built with, so a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
