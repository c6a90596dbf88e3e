/*
 * Sets the errorHandler field of an existing UserOrgPresenter. injectMembers takes the value from
 * the stored provider, and the static injectErrorHandler takes it from the caller.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserOrgPresenter_MembersInjector implements MembersInjector<UserOrgPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserOrgPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserOrgPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserOrgPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserOrgPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(UserOrgPresenter instance, RxErrorHandler errorHandler) {
    // The field can be written directly because it is package-visible and this class is in the
    // same package. Any earlier value is overwritten.
    instance.errorHandler = errorHandler;
  }
}
