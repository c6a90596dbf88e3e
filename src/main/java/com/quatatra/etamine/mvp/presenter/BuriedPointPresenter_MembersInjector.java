/*
 * Writes BuriedPointPresenter's errorHandler field on an already constructed instance. It works
 * either through injectMembers, using the stored provider, or through the static
 * injectErrorHandler that the factory calls directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuriedPointPresenter_MembersInjector
    implements MembersInjector<BuriedPointPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BuriedPointPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BuriedPointPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BuriedPointPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BuriedPointPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the presenter's package
   * for the write to compile.
   */
  public static void injectErrorHandler(BuriedPointPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
