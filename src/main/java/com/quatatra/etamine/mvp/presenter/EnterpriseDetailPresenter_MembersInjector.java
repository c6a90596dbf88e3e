/*
 * Sets the errorHandler field on an already built EnterpriseDetailPresenter. injectMembers uses
 * the stored provider, while the static injectErrorHandler takes the handler directly from the
 * factory.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseDetailPresenter_MembersInjector
    implements MembersInjector<EnterpriseDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EnterpriseDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EnterpriseDetailPresenter instance) {
      injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The direct assignment relies on errorHandler being package-private and on this class sharing
   * its package.
   */
  public static void injectErrorHandler(
      EnterpriseDetailPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }
}
