/*
 * Assigns the injected RxErrorHandler to MyLikePresenter's package-visible errorHandler field. It
 * does this either on a given instance through injectMembers, or directly through the static
 * injectErrorHandler that the factory calls after construction.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLikePresenter_MembersInjector
    implements MembersInjector<MyLikePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyLikePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyLikePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyLikePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyLikePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MyLikePresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment works because errorHandler has package access and both classes are in the
    // same package.
    instance.errorHandler = errorHandler;
  }
}
