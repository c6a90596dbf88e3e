/*
 * Sets the RxErrorHandler field on a FinanceRegisterPresenter that has already been constructed.
 * injectMembers takes the handler from the stored provider, while the static injectErrorHandler
 * accepts a handler directly and is the method the factory calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceRegisterPresenter_MembersInjector implements MembersInjector<FinanceRegisterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinanceRegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinanceRegisterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinanceRegisterPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinanceRegisterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(FinanceRegisterPresenter instance,
      RxErrorHandler errorHandler) {
    // This is a plain field write with no null check. A null handler is stored as given.
    instance.errorHandler = errorHandler;
  }
}
