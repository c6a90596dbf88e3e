/*
 * Sets errorHandler on an existing ProductQuoteDetailPresenter. injectMembers gets a handler from
 * the provider and passes it to the static injectErrorHandler.
 * ProductQuoteDetailPresenter_Factory.get() also calls injectErrorHandler directly, so both routes
 * assign the field the same way.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteDetailPresenter_MembersInjector
    implements MembersInjector<ProductQuoteDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductQuoteDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductQuoteDetailPresenter instance) {
    // The provider is asked again on each call, so a second injection replaces the earlier
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProductQuoteDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
