/*
 * Sets the errorHandler field on an already built ShoppingCartPresenter. It does this either
 * through injectMembers with the stored provider, or directly through the static
 * injectErrorHandler that the factory calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartPresenter_MembersInjector
    implements MembersInjector<ShoppingCartPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ShoppingCartPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ShoppingCartPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      ShoppingCartPresenter instance, RxErrorHandler errorHandler) {
    // Direct field write; it compiles because the field is package-private and this class shares
    // the presenter's package.
    instance.errorHandler = errorHandler;
  }
}
