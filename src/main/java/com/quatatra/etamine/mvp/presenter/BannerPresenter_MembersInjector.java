/*
 * Sets BannerPresenter's errorHandler field on an existing instance. This happens either through
 * injectMembers with the stored provider or through the static injectErrorHandler, which the
 * factory calls directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BannerPresenter_MembersInjector
    implements MembersInjector<BannerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BannerPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BannerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BannerPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BannerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * presenter's package.
   */
  public static void injectErrorHandler(BannerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
