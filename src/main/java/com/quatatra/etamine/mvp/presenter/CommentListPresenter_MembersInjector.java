/*
 * Writes a CommentListPresenter's package-private errorHandler field from a provider. The factory
 * calls the static injectErrorHandler, and injectMembers covers instances built elsewhere.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CommentListPresenter_MembersInjector implements MembersInjector<CommentListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CommentListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommentListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentListPresenter instance) {
    // The provider is read on each call, so injecting one instance twice may replace its handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(CommentListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
