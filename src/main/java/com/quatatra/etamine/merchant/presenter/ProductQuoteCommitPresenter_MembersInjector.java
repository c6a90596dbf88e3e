/*
 * Sets the errorHandler field on a ProductQuoteCommitPresenter that already exists. injectMembers
 * fetches a handler from the provider and passes it to the static injectErrorHandler. The factory
 * calls injectErrorHandler directly with its own provider's value. The field is written directly,
 * so it has to stay visible within this package.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteCommitPresenter_MembersInjector
    implements MembersInjector<ProductQuoteCommitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteCommitPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductQuoteCommitPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteCommitPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductQuoteCommitPresenter instance) {
    // Asks the provider each time, so injecting the same presenter twice replaces the first
    // handler with the second one.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProductQuoteCommitPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
