/*
 * Supplies the InquiryDetailContract.View stored in an InquiryDetailModule, with every get() going
 * through the static provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.InquiryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryDetailModule_ProvideUserViewFactory implements Factory<InquiryDetailContract.View> {
  private final InquiryDetailModule module;

  public InquiryDetailModule_ProvideUserViewFactory(InquiryDetailModule module) {
    this.module = module;
  }

  @Override
  public InquiryDetailContract.View get() {
    return provideUserView(module);
  }

  public static InquiryDetailModule_ProvideUserViewFactory create(InquiryDetailModule module) {
    return new InquiryDetailModule_ProvideUserViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module was built with a null view,
   * since the module returns its field unchanged.
   */
  public static InquiryDetailContract.View provideUserView(InquiryDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
