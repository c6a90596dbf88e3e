/*
 * Sets errorHandler on an existing MeWalletTokenPresenter. injectMembers takes one handler from
 * the stored Provider per call and writes it through the static injectErrorHandler that
 * MeWalletTokenPresenter_Factory also uses.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeWalletTokenPresenter_MembersInjector implements MembersInjector<MeWalletTokenPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MeWalletTokenPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MeWalletTokenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MeWalletTokenPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MeWalletTokenPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MeWalletTokenPresenter instance, RxErrorHandler errorHandler) {
    // A direct write to the package-visible field; a second call replaces the first handler.
    instance.errorHandler = errorHandler;
  }
}
