/*
 * Writes ChangePassWordPresenter's errorHandler field on an existing instance. It works either
 * through injectMembers with the stored provider or through the static injectErrorHandler, which
 * the factory calls directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePassWordPresenter_MembersInjector
    implements MembersInjector<ChangePassWordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangePassWordPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangePassWordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangePassWordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePassWordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must share the presenter's package
   * for the write to be allowed.
   */
  public static void injectErrorHandler(ChangePassWordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
