/*
 * Fills errorHandler on a LoginMobilePresenter that already exists. It pulls one handler from the
 * stored Provider per injectMembers call and writes it through the static injectErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginMobilePresenter_MembersInjector implements MembersInjector<LoginMobilePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginMobilePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginMobilePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginMobilePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginMobilePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      LoginMobilePresenter instance, RxErrorHandler errorHandler) {
    // This direct field write works because the field and this class share a package; a later call
    // overwrites the earlier value.
    instance.errorHandler = errorHandler;
  }
}
