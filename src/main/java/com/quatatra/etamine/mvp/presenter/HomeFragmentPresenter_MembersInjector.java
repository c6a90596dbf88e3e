/*
 * Sets the presenter's package-private errorHandler field, either through injectMembers with a
 * value taken from the stored provider or through the static injectErrorHandler that the factory
 * also calls after construction.
 */
package com.quatatra.etamine.mvp.presenter;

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

  /**
   * Writes the field directly, which works only because this class shares the presenter's package.
   */
  public static void injectErrorHandler(HomeFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
