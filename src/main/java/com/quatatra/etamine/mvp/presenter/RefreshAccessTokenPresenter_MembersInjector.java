/*
 * Injects an RxErrorHandler into an existing RefreshAccessTokenPresenter. injectMembers pulls the
 * handler from the stored provider, and the static injectErrorHandler accepts one already
 * obtained, as the factory does.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshAccessTokenPresenter_MembersInjector implements MembersInjector<RefreshAccessTokenPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RefreshAccessTokenPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RefreshAccessTokenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RefreshAccessTokenPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RefreshAccessTokenPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RefreshAccessTokenPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct assignment, so the presenter's errorHandler field must stay non-private and in this
    // package.
    instance.errorHandler = errorHandler;
  }
}
