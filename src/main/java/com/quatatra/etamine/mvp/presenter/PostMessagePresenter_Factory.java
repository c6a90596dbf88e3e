/*
 * Builds PostMessagePresenter instances for dependency injection by pulling a model, a view and an
 * RxErrorHandler from three providers. get() first constructs the presenter through newInstance
 * and then fills its errorHandler field through PostMessagePresenter_MembersInjector. Because of
 * that order, the handler is still unset while the presenter's constructor runs.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.PostMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMessagePresenter_Factory implements Factory<PostMessagePresenter> {
  private final Provider<PostMessageContract.Model> modelProvider;

  private final Provider<PostMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PostMessagePresenter_Factory(
      Provider<PostMessageContract.Model> modelProvider,
      Provider<PostMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PostMessagePresenter get() {
    // The providers are asked again on every call and nothing is cached here, so each get() builds
    // a fresh presenter.
    PostMessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PostMessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PostMessagePresenter_Factory create(
      Provider<PostMessageContract.Model> modelProvider,
      Provider<PostMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PostMessagePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Static, so a caller that already holds a model and a view can build the presenter without
   * providers; on this path errorHandler stays unset until it is injected separately.
   */
  public static PostMessagePresenter newInstance(
      PostMessageContract.Model model, PostMessageContract.View rootView) {
    return new PostMessagePresenter(model, rootView);
  }
}
