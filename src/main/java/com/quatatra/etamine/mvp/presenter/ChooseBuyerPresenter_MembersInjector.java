/*
 * Sets the presenter's package-private errorHandler field from a provider, either through
 * injectMembers or through the static injectErrorHandler that the factory calls right after
 * construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ChooseBuyerPresenter_MembersInjector implements MembersInjector<ChooseBuyerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChooseBuyerPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChooseBuyerPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChooseBuyerPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChooseBuyerPresenter instance) {
    // Reads the provider on every call, so injecting the same instance twice may replace its
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ChooseBuyerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
