/*
 * Writes an RxErrorHandler into an existing ConfirmInquiryPresenter's errorHandler field.
 * injectMembers reads the value from the stored provider, and the factory calls the static
 * injectErrorHandler directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmInquiryPresenter_MembersInjector implements MembersInjector<ConfirmInquiryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ConfirmInquiryPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ConfirmInquiryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ConfirmInquiryPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ConfirmInquiryPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ConfirmInquiryPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly, which works only because errorHandler is package-private and
    // this class shares its package.
    instance.errorHandler = errorHandler;
  }
}
