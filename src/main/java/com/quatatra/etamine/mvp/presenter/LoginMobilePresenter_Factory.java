/*
 * Produces a LoginMobilePresenter on each get() call. The model and view providers feed the
 * constructor through newInstance, and LoginMobilePresenter_MembersInjector then stores a handler
 * from the third provider in errorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.LoginMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginMobilePresenter_Factory implements Factory<LoginMobilePresenter> {
  private final Provider<LoginMobileContract.Model> modelProvider;

  private final Provider<LoginMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginMobilePresenter_Factory(
      Provider<LoginMobileContract.Model> modelProvider,
      Provider<LoginMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginMobilePresenter get() {
    LoginMobilePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This must follow construction, so errorHandler is still null inside the presenter's
    // constructor and anything reading it there would see null.
    LoginMobilePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LoginMobilePresenter_Factory create(
      Provider<LoginMobileContract.Model> modelProvider,
      Provider<LoginMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginMobilePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter without the field step, so the caller has to supply errorHandler
   * separately before a request is made.
   */
  public static LoginMobilePresenter newInstance(
      LoginMobileContract.Model model, LoginMobileContract.View rootView) {
    return new LoginMobilePresenter(model, rootView);
  }
}
