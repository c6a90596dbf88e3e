/*
 * Fills the errorHandler field of an existing StorePresenter. injectMembers takes the value from
 * the stored provider, and the static injectErrorHandler takes it from the caller;
 * StorePresenter_Factory uses the static one after construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenter_MembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public StorePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StorePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    // Writes the package-visible field directly and overwrites any earlier value. The provider is
    // asked again on every injectMembers call.
    instance.errorHandler = errorHandler;
  }
}
