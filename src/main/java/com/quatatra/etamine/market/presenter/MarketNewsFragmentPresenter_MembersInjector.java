/*
 * Fills the error-handler field of an existing MarketNewsFragmentPresenter, from the provider in
 * injectMembers or from a given value in the static injectErrorHandler.
 */
package com.quatatra.etamine.market.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketNewsFragmentPresenter_MembersInjector
    implements MembersInjector<MarketNewsFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketNewsFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MarketNewsFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketNewsFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketNewsFragmentPresenter instance) {
    // The provider is asked on each call, so presenters injected here share a handler only if the
    // provider returns the same one.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MarketNewsFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
