/*
 * Fills the injected errorHandler field of a CommentSucceedPresenter that already exists. Each
 * injectMembers call draws one value from the provider.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentSucceedPresenter_MembersInjector implements MembersInjector<CommentSucceedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentSucceedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CommentSucceedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommentSucceedPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentSucceedPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(CommentSucceedPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package. The factory's get() calls this same method.
    instance.errorHandler = errorHandler;
  }
}
