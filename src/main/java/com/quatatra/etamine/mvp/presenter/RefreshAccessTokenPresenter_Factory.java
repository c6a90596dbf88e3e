/*
 * Builds RefreshAccessTokenPresenter instances from providers for the model, the view and an
 * RxErrorHandler. get() constructs through newInstance and then injects the handler field via
 * RefreshAccessTokenPresenter_MembersInjector. The handler is therefore not available inside the
 * constructor.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshAccessTokenPresenter_Factory implements Factory<RefreshAccessTokenPresenter> {
  private final Provider<RefreshAccessTokenContract.Model> modelProvider;

  private final Provider<RefreshAccessTokenContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RefreshAccessTokenPresenter_Factory(
      Provider<RefreshAccessTokenContract.Model> modelProvider,
      Provider<RefreshAccessTokenContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RefreshAccessTokenPresenter get() {
    // Providers are queried on each call and no result is stored, so every get() creates a
    // separate presenter.
    RefreshAccessTokenPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    RefreshAccessTokenPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RefreshAccessTokenPresenter_Factory create(
      Provider<RefreshAccessTokenContract.Model> modelProvider,
      Provider<RefreshAccessTokenContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RefreshAccessTokenPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Static path that builds the presenter from ready objects; it leaves errorHandler unset.
   */
  public static RefreshAccessTokenPresenter newInstance(
      RefreshAccessTokenContract.Model model, RefreshAccessTokenContract.View rootView) {
    return new RefreshAccessTokenPresenter(model, rootView);
  }
}
