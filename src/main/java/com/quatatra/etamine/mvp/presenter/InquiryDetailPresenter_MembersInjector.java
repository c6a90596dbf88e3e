/*
 * Sets the package-visible errorHandler field of an existing InquiryDetailPresenter, either
 * through injectMembers with its own provider or through the static injectErrorHandler that the
 * factory calls directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryDetailPresenter_MembersInjector implements MembersInjector<InquiryDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InquiryDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InquiryDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InquiryDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(InquiryDetailPresenter instance) {
    // Asks the provider for a handler on each call, so the provider's scoping decides whether
    // presenters share one instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(InquiryDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
