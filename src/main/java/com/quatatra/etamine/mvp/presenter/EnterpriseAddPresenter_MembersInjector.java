/*
 * Writes the RxErrorHandler into an EnterpriseAddPresenter that has already been built. It does so
 * either from its own provider through injectMembers, or directly through the static
 * injectErrorHandler that the factory calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseAddPresenter_MembersInjector
    implements MembersInjector<EnterpriseAddPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseAddPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EnterpriseAddPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseAddPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EnterpriseAddPresenter instance) {
      injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The direct assignment works only because errorHandler is package-private and this class is in
   * the same package.
   */
  public static void injectErrorHandler(
      EnterpriseAddPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }
}
