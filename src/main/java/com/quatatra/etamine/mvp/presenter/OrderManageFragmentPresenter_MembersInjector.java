/*
 * Provides field injection for OrderManageFragmentPresenter, writing the RxErrorHandler into its
 * errorHandler field when injectMembers is called or when the factory uses the static helper.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderManageFragmentPresenter_MembersInjector implements MembersInjector<OrderManageFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public OrderManageFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<OrderManageFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new OrderManageFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderManageFragmentPresenter instance) {
    // Reads the provider on each call, so every injected instance receives whatever the provider
    // returns at that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(OrderManageFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
