/*
 * Supplies the InquiryManageFragmentContract.View that an InquiryManageFragmentModule holds. get()
 * delegates to the static provideUserView, which reads the module's view and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryManageFragmentModule_ProvideUserViewFactory implements Factory<InquiryManageFragmentContract.View> {
  private final InquiryManageFragmentModule module;

  public InquiryManageFragmentModule_ProvideUserViewFactory(InquiryManageFragmentModule module) {
    this.module = module;
  }

  @Override
  public InquiryManageFragmentContract.View get() {
    return provideUserView(module);
  }

  public static InquiryManageFragmentModule_ProvideUserViewFactory create(
      InquiryManageFragmentModule module) {
    return new InquiryManageFragmentModule_ProvideUserViewFactory(module);
  }

  /**
   * Because the module returns its constructor argument unchanged, a module built with a null view
   * makes this throw NullPointerException.
   */
  public static InquiryManageFragmentContract.View provideUserView(
      InquiryManageFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
