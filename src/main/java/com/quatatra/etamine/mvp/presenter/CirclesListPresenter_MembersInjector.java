/*
 * Assigns the package-private errorHandler field of a CirclesListPresenter from a provider. The
 * factory uses the static injectErrorHandler, and injectMembers serves existing instances.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CirclesListPresenter_MembersInjector implements MembersInjector<CirclesListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CirclesListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CirclesListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new CirclesListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CirclesListPresenter instance) {
    // Takes a new value from the provider on every call, so repeated injection may overwrite the
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(CirclesListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
