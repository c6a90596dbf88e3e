/*
 * Factory that returns the view stored in a ConfirmInquiryModule. It throws a NullPointerException
 * instead of returning null. The static provideUserView applies the identical check to a module
 * passed in directly.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmInquiryModule_ProvideUserViewFactory
    implements Factory<ConfirmInquiryContract.View> {
  private final ConfirmInquiryModule module;

  public ConfirmInquiryModule_ProvideUserViewFactory(ConfirmInquiryModule module) {
    this.module = module;
  }

  @Override
  public ConfirmInquiryContract.View get() {
    // Each call reads the same view that the module's constructor stored, so repeated calls return
    // one object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmInquiryModule_ProvideUserViewFactory create(ConfirmInquiryModule module) {
    return new ConfirmInquiryModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link ConfirmInquiryModule#provideUserView()}. */
  public static ConfirmInquiryContract.View provideUserView(ConfirmInquiryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
