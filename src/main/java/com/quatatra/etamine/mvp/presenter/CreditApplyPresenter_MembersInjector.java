/*
 * Sets the field-injected RxErrorHandler on an existing CreditApplyPresenter. injectMembers reads
 * the value from the provider, while the static injectErrorHandler takes a value the caller
 * already holds.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditApplyPresenter_MembersInjector implements MembersInjector<CreditApplyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CreditApplyPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CreditApplyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CreditApplyPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditApplyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which works only because errorHandler is not private and this class
   * shares the presenter's package.
   */
  public static void injectErrorHandler(
      CreditApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
