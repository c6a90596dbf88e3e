/*
 * Sets the presenter's RxErrorHandler field: injectMembers asks the provider for a value on each
 * call and passes it to injectErrorHandler, which the factory also calls directly after
 * construction.
 */
package com.quatatra.etamine.market.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketActivityPresenter_MembersInjector implements MembersInjector<MarketActivityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MarketActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketActivityPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MarketActivityPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write, possible because errorHandler is package-private and this class is in
    // the same package.
    instance.errorHandler = errorHandler;
  }
}
