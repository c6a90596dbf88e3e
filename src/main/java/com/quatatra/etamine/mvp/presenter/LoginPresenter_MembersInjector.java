/*
 * Writes an RxErrorHandler into the errorHandler field of an existing LoginPresenter.
 * injectMembers draws one from the stored Provider each time and passes it to the static
 * injectErrorHandler, which LoginPresenter_Factory also calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    // A repeat call replaces the handler set before.
    instance.errorHandler = errorHandler;
  }
}
