/*
 * Sets the field-injected errorHandler of an existing MyQuoteDetailPresenter. injectMembers uses
 * its own provider, and the static injectErrorHandler takes an explicit value, which is the path
 * MyQuoteDetailPresenter_Factory uses.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyQuoteDetailPresenter_MembersInjector
    implements MembersInjector<MyQuoteDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyQuoteDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyQuoteDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyQuoteDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyQuoteDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MyQuoteDetailPresenter instance, RxErrorHandler errorHandler) {
    // The assignment relies on the field being package-private, with this class in the same
    // package as the presenter.
    instance.errorHandler = errorHandler;
  }
}
