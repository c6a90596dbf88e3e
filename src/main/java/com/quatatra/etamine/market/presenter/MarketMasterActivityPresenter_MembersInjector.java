/*
 * Sets the error-handler field of an existing MarketMasterActivityPresenter, either from the
 * stored provider through injectMembers or from a given value through the static
 * injectErrorHandler, which the factory also calls.
 */
package com.quatatra.etamine.market.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketMasterActivityPresenter_MembersInjector
    implements MembersInjector<MarketMasterActivityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketMasterActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MarketMasterActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketMasterActivityPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketMasterActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MarketMasterActivityPresenter instance, RxErrorHandler errorHandler) {
    // Works only because this class shares the presenter's package; a second call simply replaces
    // the handler.
    instance.errorHandler = errorHandler;
  }
}
