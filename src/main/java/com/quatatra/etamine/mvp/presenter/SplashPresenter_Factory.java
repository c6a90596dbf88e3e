/*
 * Dagger factory for SplashPresenter. get builds the presenter from the model and view providers,
 * then sets its errorHandler through SplashPresenter_MembersInjector, returning a new instance on
 * every call.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // The constructor runs before injection, so SplashPresenter's constructor must not read
    // errorHandler.
    SplashPresenter splashPresenter =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(
        splashPresenter, errorHandlerProvider.get());
    return splashPresenter;
  }

  /**
   * create only wraps the providers; nothing is built until get is called.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Bypasses field injection, leaving errorHandler null on the returned presenter.
   */
  public static SplashPresenter newInstance(
      SplashContract.Model model, SplashContract.View rootView) {
    return new SplashPresenter(model, rootView);
  }
}
