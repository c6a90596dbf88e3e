/*
 * Sets the presenter's RxErrorHandler field: injectMembers asks the provider for a value on each
 * call and passes it to injectErrorHandler, which the factory also calls directly after
 * construction.
 */
package com.quatatra.etamine.market.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketIndexFragmentPresenter_MembersInjector implements MembersInjector<MarketIndexFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketIndexFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MarketIndexFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketIndexFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketIndexFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MarketIndexFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write, possible because errorHandler is package-private and this class is in
    // the same package.
    instance.errorHandler = errorHandler;
  }
}
