/*
 * Sets MyQuoteManagePresenter's errorHandler field for Dagger in one of two ways. injectMembers
 * uses the stored provider, and the static injectErrorHandler takes a value from the caller, as
 * the factory does.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyQuoteManagePresenter_MembersInjector implements MembersInjector<MyQuoteManagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyQuoteManagePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyQuoteManagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyQuoteManagePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyQuoteManagePresenter instance) {
    // Reads the provider on every call, so each injection gets whatever the provider returns at
    // that time.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MyQuoteManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
