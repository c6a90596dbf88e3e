/*
 * Sets the field-injected RxErrorHandler on an existing ConfirmOrderPresenter. injectMembers reads
 * the value from the provider. The static injectErrorHandler takes a value the caller already
 * holds, as the factory does.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_MembersInjector
    implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ConfirmOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ConfirmOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ConfirmOrderPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly. This works only because errorHandler is not private and this class
   * is in the presenter's package.
   */
  public static void injectErrorHandler(
      ConfirmOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
