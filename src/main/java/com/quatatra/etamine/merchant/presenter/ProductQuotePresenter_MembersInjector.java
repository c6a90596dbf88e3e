/*
 * Sets errorHandler on an existing ProductQuotePresenter. injectMembers gets a handler from the
 * provider and passes it to the static injectErrorHandler. ProductQuotePresenter_Factory.get()
 * also calls injectErrorHandler with its own provider's value, so both routes assign the field the
 * same way.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuotePresenter_MembersInjector
    implements MembersInjector<ProductQuotePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuotePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductQuotePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuotePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductQuotePresenter instance) {
    // Asks the provider on each call, so injecting the same presenter again replaces its earlier
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProductQuotePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
