/*
 * Performs field injection of the RxErrorHandler into an existing SettingPresenter. injectMembers
 * takes a value from its provider on each call, and the factory reuses the static
 * injectErrorHandler with a value it has already fetched.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, replacing any previous handler.
   */
  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
