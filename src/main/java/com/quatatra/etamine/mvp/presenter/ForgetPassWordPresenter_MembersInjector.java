/*
 * Fills the RxErrorHandler field of an existing ForgetPassWordPresenter. injectMembers takes the
 * handler from the stored provider. The static injectErrorHandler, which the factory also uses,
 * takes the handler as an argument.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPassWordPresenter_MembersInjector implements MembersInjector<ForgetPassWordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ForgetPassWordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ForgetPassWordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ForgetPassWordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ForgetPassWordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ForgetPassWordPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment to the package-visible field, with no null check.
    instance.errorHandler = errorHandler;
  }
}
