/*
 * Performs field injection of the RxErrorHandler into an existing ServiceGoodsPresenter.
 * injectMembers draws from the stored provider, asking it again on every call, while the static
 * injectErrorHandler takes a value the caller already has, as the factory does.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceGoodsPresenter_MembersInjector implements MembersInjector<ServiceGoodsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ServiceGoodsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ServiceGoodsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ServiceGoodsPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceGoodsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which is why errorHandler is not private, and overwrites any
   * earlier value.
   */
  public static void injectErrorHandler(ServiceGoodsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
