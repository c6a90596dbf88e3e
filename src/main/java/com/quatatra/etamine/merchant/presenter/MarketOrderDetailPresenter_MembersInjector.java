/*
 * Sets the errorHandler field of an existing MarketOrderDetailPresenter. injectMembers takes the
 * value from the stored provider, while the static injectErrorHandler takes a given value and is
 * used by the factory right after construction.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketOrderDetailPresenter_MembersInjector implements MembersInjector<MarketOrderDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketOrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MarketOrderDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketOrderDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketOrderDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MarketOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the package-private field directly, which is possible because this class is in the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
