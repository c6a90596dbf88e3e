/*
 * Fills HomeOrderFragmentPresenter's errorHandler field: injectMembers takes the value from the
 * stored provider, while the static injectErrorHandler accepts it directly and is the path the
 * factory uses right after construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeOrderFragmentPresenter_MembersInjector implements MembersInjector<HomeOrderFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeOrderFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomeOrderFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeOrderFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeOrderFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the presenter's
   * package.
   */
  public static void injectErrorHandler(HomeOrderFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
