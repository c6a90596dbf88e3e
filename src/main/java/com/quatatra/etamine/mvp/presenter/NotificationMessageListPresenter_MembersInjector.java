/*
 * Injects the RxErrorHandler into a NotificationMessageListPresenter that has already been built.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectErrorHandler, which the factory also calls directly. The direct field write relies on this
 * class sitting in the presenter's package, since the field has package access.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationMessageListPresenter_MembersInjector implements MembersInjector<NotificationMessageListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NotificationMessageListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NotificationMessageListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NotificationMessageListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationMessageListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(NotificationMessageListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
