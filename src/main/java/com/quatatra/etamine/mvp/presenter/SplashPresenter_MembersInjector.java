/*
 * Fills SplashPresenter's errorHandler field on an already built instance. The value comes either
 * from the stored provider in injectMembers or from a handler passed to the static
 * injectErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    // The field is package-private, so this write depends on sharing the presenter's package.
    instance.errorHandler = errorHandler;
  }
}
