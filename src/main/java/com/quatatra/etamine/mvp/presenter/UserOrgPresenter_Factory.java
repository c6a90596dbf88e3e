/*
 * Builds UserOrgPresenter objects. get() takes a model and a view from their providers, constructs
 * the presenter through newInstance, and then sets its errorHandler through
 * UserOrgPresenter_MembersInjector.injectErrorHandler. create() wraps three providers in a new
 * factory. newInstance() alone returns a presenter whose errorHandler is still null.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.UserOrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserOrgPresenter_Factory implements Factory<UserOrgPresenter> {
  private final Provider<UserOrgContract.Model> modelProvider;

  private final Provider<UserOrgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserOrgPresenter_Factory(
      Provider<UserOrgContract.Model> modelProvider,
      Provider<UserOrgContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserOrgPresenter get() {
    UserOrgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This step must come after construction, because the field is set on the finished object.
    // Without it, queryUserOrg would give its subscriber a null error handler.
    UserOrgPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static UserOrgPresenter_Factory create(
      Provider<UserOrgContract.Model> modelProvider,
      Provider<UserOrgContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserOrgPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static UserOrgPresenter newInstance(UserOrgContract.Model model,
      UserOrgContract.View rootView) {
    return new UserOrgPresenter(model, rootView);
  }
}
