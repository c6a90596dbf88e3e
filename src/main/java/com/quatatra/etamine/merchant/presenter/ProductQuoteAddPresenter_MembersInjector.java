/*
 * Assigns ProductQuoteAddPresenter's errorHandler field for Dagger in one of two ways.
 * injectMembers uses the provider held here, and the static injectErrorHandler takes a passed
 * value, which is what the factory calls.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteAddPresenter_MembersInjector implements MembersInjector<ProductQuoteAddPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteAddPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductQuoteAddPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteAddPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductQuoteAddPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProductQuoteAddPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct field write, possible because errorHandler is package-private and this class shares
    // its package.
    instance.errorHandler = errorHandler;
  }
}
