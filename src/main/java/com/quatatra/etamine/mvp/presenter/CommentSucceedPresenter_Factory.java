/*
 * Builds CommentSucceedPresenter objects from three providers. The model and view go to the
 * constructor, and the RxErrorHandler is then written into the presenter's field before the object
 * is returned. Each get() call asks every provider again and returns a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CommentSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentSucceedPresenter_Factory implements Factory<CommentSucceedPresenter> {
  private final Provider<CommentSucceedContract.Model> modelProvider;

  private final Provider<CommentSucceedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentSucceedPresenter_Factory(
      Provider<CommentSucceedContract.Model> modelProvider,
      Provider<CommentSucceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommentSucceedPresenter get() {
    CommentSucceedPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Must come after construction, because the field can only be set on an existing instance.
    // Skipping it leaves errorHandler null, and the presenter's subscribers are then built without
    // a handler.
    CommentSucceedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CommentSucceedPresenter_Factory create(
      Provider<CommentSucceedContract.Model> modelProvider,
      Provider<CommentSucceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommentSucceedPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without field injection, so a caller using only this method must set errorHandler
   * itself.
   */
  public static CommentSucceedPresenter newInstance(CommentSucceedContract.Model model,
      CommentSucceedContract.View rootView) {
    return new CommentSucceedPresenter(model, rootView);
  }
}
