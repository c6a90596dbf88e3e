/*
 * Sets the error handler field of an existing MyTrackPresenter, either from its stored provider
 * through injectMembers or from a value passed straight to the static injectErrorHandler, which is
 * the form the factory uses after construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTrackPresenter_MembersInjector implements MembersInjector<MyTrackPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyTrackPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyTrackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyTrackPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyTrackPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MyTrackPresenter instance, RxErrorHandler errorHandler) {
    // The assignment works because the field has package access and both classes are in the same
    // package.
    instance.errorHandler = errorHandler;
  }
}
