/*
 * Writes the injected RxErrorHandler into a MineFragmentPresenter that already exists.
 * injectMembers pulls from the provider each time, and injectErrorHandler assigns a supplied
 * handler for MineFragmentPresenter_Factory.
 */
package com.quatatra.etamine.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentPresenter_MembersInjector implements MembersInjector<MineFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MineFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MineFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MineFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // The direct field write relies on the field being package-visible within this shared package.
    instance.errorHandler = errorHandler;
  }
}
