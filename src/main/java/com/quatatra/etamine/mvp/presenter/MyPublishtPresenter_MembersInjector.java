/*
 * Assigns the error handler to a presenter that is already built. injectMembers reads the handler
 * from the stored provider, while the static injectErrorHandler takes it directly and is the form
 * the factory calls after construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPublishtPresenter_MembersInjector
    implements MembersInjector<MyPublishtPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyPublishtPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyPublishtPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyPublishtPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyPublishtPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MyPublishtPresenter instance, RxErrorHandler errorHandler) {
    // A direct field write, which works because the field has package access and this class is in
    // the same package.
    instance.errorHandler = errorHandler;
  }
}
