/*
 * Sets the errorHandler field of an existing IntegralPresenter, taking a fresh value from the
 * stored Provider on each injectMembers call; the factory calls the static injectErrorHandler
 * directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralPresenter_MembersInjector implements MembersInjector<IntegralPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public IntegralPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<IntegralPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new IntegralPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(IntegralPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      IntegralPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment to the package-visible field; calling it twice replaces the earlier
    // handler.
    instance.errorHandler = errorHandler;
  }
}
