/*
 * Supplies NotificationMessageListPresenter instances. get() calls the two-argument constructor
 * with the model and view from their providers, then sets the errorHandler field through
 * NotificationMessageListPresenter_MembersInjector. Each get() call reads all three providers
 * again and creates a new presenter. create is a static shortcut for the constructor.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationMessageListPresenter_Factory implements Factory<NotificationMessageListPresenter> {
  private final Provider<NotificationMessageListContract.Model> modelProvider;

  private final Provider<NotificationMessageListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NotificationMessageListPresenter_Factory(
      Provider<NotificationMessageListContract.Model> modelProvider,
      Provider<NotificationMessageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NotificationMessageListPresenter get() {
    // The field is set only after construction, so the presenter's constructor cannot rely on
    // errorHandler.
    NotificationMessageListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NotificationMessageListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NotificationMessageListPresenter_Factory create(
      Provider<NotificationMessageListContract.Model> modelProvider,
      Provider<NotificationMessageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NotificationMessageListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter made only here keeps a null errorHandler until
   * injectErrorHandler is called.
   */
  public static NotificationMessageListPresenter newInstance(
      NotificationMessageListContract.Model model, NotificationMessageListContract.View rootView) {
    return new NotificationMessageListPresenter(model, rootView);
  }
}
