/*
 * Sets the RxErrorHandler on an already built PostMessagePresenter in one of two ways.
 * injectMembers asks the stored provider for a handler; the static injectErrorHandler takes a
 * handler that the factory already holds.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMessagePresenter_MembersInjector implements MembersInjector<PostMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PostMessagePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PostMessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PostMessagePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PostMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(PostMessagePresenter instance, RxErrorHandler errorHandler) {
    // This is a direct field write, so the presenter's errorHandler field must stay non-private
    // and in this package.
    instance.errorHandler = errorHandler;
  }
}
