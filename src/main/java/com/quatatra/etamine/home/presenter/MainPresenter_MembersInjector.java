/*
 * Sets the RxErrorHandler field on an existing MainPresenter. The value comes either from the
 * provider through injectMembers or from a given handler through the static injectErrorHandler,
 * which MainPresenter_Factory uses.
 */
package com.quatatra.etamine.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    // This works because the field is package-visible and both classes share a package.
    instance.errorHandler = errorHandler;
  }
}
