/*
 * Sets the errorHandler field of an existing UserInfoPresenter. injectMembers takes the value from
 * the stored provider, and the static injectErrorHandler takes it from the caller.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserInfoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserInfoPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(UserInfoPresenter instance, RxErrorHandler errorHandler) {
    // The field can be written directly because it is package-visible and this class is in the
    // same package. Any earlier value is overwritten.
    instance.errorHandler = errorHandler;
  }
}
