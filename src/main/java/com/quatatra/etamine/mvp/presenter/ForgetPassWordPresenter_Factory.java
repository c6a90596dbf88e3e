/*
 * Creates ForgetPassWordPresenter objects. get() takes a model and a view from their providers,
 * calls the two-argument constructor through newInstance, and then sets the errorHandler field
 * using the members injector. Field injection always follows construction, so the presenter is
 * complete only after get() returns.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPassWordPresenter_Factory implements Factory<ForgetPassWordPresenter> {
  private final Provider<ForgetPassWordContract.Model> modelProvider;

  private final Provider<ForgetPassWordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ForgetPassWordPresenter_Factory(Provider<ForgetPassWordContract.Model> modelProvider,
      Provider<ForgetPassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ForgetPassWordPresenter get() {
    // The providers are queried anew on each call, and each call returns a new presenter.
    ForgetPassWordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ForgetPassWordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ForgetPassWordPresenter_Factory create(
      Provider<ForgetPassWordContract.Model> modelProvider,
      Provider<ForgetPassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Only wraps the providers. They are resolved lazily in get().
    return new ForgetPassWordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ForgetPassWordPresenter newInstance(ForgetPassWordContract.Model model,
      ForgetPassWordContract.View rootView) {
    return new ForgetPassWordPresenter(model, rootView);
  }
}
