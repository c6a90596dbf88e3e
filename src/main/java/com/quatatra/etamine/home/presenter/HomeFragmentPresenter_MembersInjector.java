/*
 * Fills the injected errorHandler field of an existing HomeFragmentPresenter. injectMembers reads
 * a value from the provider on each call, while the static injectErrorHandler assigns a given
 * handler and is also what the factory calls after construction.
 */
package com.quatatra.etamine.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HomeFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct assignment works here because the field is package-visible and this class shares
    // the presenter's package.
    instance.errorHandler = errorHandler;
  }
}
