/*
 * Builds UserInfoPresenter objects. get() takes a model and a view from their providers,
 * constructs the presenter through newInstance, and then sets its errorHandler through
 * UserInfoPresenter_MembersInjector.injectErrorHandler. create() wraps three providers in a new
 * factory. newInstance() alone returns a presenter whose errorHandler is still null.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserInfoPresenter_Factory(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This step must come after construction, because the field can only be set on an object that
    // exists. Without it, the presenter's subscribers would receive a null error handler.
    UserInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserInfoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static UserInfoPresenter newInstance(UserInfoContract.Model model,
      UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
