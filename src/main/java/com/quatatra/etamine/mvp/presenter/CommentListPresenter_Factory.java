/*
 * Supplies CommentListPresenter instances. get constructs each one with the provided model and
 * view and then sets its errorHandler, while newInstance performs only the construction and leaves
 * the field null.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<CommentListContract.Model> modelProvider;

  private final Provider<CommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentListPresenter_Factory(
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommentListPresenter get() {
    // The model and view providers are queried again on every get, so reuse across presenters
    // depends on how those providers are scoped.
    CommentListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so errorHandler is null while the constructor runs.
    CommentListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CommentListPresenter_Factory create(
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommentListPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static CommentListPresenter newInstance(
      CommentListContract.Model model, CommentListContract.View rootView) {
    return new CommentListPresenter(model, rootView);
  }
}
