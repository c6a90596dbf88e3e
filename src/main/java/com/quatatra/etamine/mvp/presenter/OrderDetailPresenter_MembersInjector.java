/*
 * Writes the RxErrorHandler into OrderDetailPresenter's errorHandler field, either through
 * injectMembers on an existing instance or from the factory through the static injectErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public OrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new OrderDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment works because the field is package-private and this class is in the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
