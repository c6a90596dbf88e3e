/*
 * Writes an RxErrorHandler into the errorHandler field of an existing
 * InquiryManageFragmentPresenter; each injectMembers call takes one from the stored Provider and
 * passes it to the static injectErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryManageFragmentPresenter_MembersInjector implements MembersInjector<InquiryManageFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InquiryManageFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InquiryManageFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InquiryManageFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(InquiryManageFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      InquiryManageFragmentPresenter instance, RxErrorHandler errorHandler) {
    // This is a direct write to a field reachable from this package, and a repeat call replaces
    // the earlier handler.
    instance.errorHandler = errorHandler;
  }
}
