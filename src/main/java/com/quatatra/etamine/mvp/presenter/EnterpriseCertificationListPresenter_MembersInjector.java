/*
 * Fills the errorHandler field of an existing EnterpriseCertificationListPresenter. It does so
 * either from its stored provider through injectMembers, or from a value passed to the static
 * injectErrorHandler, which the factory uses.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseCertificationListPresenter_MembersInjector
    implements MembersInjector<EnterpriseCertificationListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseCertificationListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EnterpriseCertificationListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseCertificationListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EnterpriseCertificationListPresenter instance) {
      // A value is fetched from the provider on every call, so injecting two presenters may give
      // them different handlers if the provider is unscoped.
      injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * A plain field write, possible only because the field is package-private and this class is in
   * the same package.
   */
  public static void injectErrorHandler(
      EnterpriseCertificationListPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }
}
