/*
 * Sets the errorHandler field of an existing NewRegisterPresenter from a provider. injectMembers
 * reads the provider on every call. The static injectErrorHandler writes the field directly, which
 * works because this class shares the presenter's package and the field has package access.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewRegisterPresenter_MembersInjector implements MembersInjector<NewRegisterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NewRegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NewRegisterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewRegisterPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NewRegisterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(NewRegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
