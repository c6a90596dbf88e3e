/*
 * Supplies the EnterpriseCertificationListContract.View binding by asking the stored module for
 * its view each time get() runs. The call goes through the static provideUserView, so the same
 * null check applies whether a caller holds a factory or only the module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseCertificationListModule_ProvideUserViewFactory implements Factory<EnterpriseCertificationListContract.View> {
  private final EnterpriseCertificationListModule module;

  public EnterpriseCertificationListModule_ProvideUserViewFactory(EnterpriseCertificationListModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseCertificationListContract.View get() {
    return provideUserView(module);
  }

  public static EnterpriseCertificationListModule_ProvideUserViewFactory create(EnterpriseCertificationListModule module) {
    return new EnterpriseCertificationListModule_ProvideUserViewFactory(module);
  }

  public static EnterpriseCertificationListContract.View provideUserView(EnterpriseCertificationListModule instance) {
    // If the module's provideUserView returns null, this throws NullPointerException with the
    // given message, so the failure shows up at injection time.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
