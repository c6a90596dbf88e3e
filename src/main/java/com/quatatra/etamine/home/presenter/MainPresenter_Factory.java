/*
 * Supplies MainPresenter instances to Dagger. It holds providers for the model, view and error
 * handler. get() constructs the presenter through newInstance and then assigns errorHandler
 * through MainPresenter_MembersInjector, so the field is null while the constructor runs.
 */
package com.quatatra.etamine.home.presenter;

import com.quatatra.etamine.home.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    // The providers are queried on every call, so each get() yields a new presenter built from
    // their current values.
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider);
  }

  /**
   * A direct constructor call only, which leaves errorHandler unset.
   */
  public static MainPresenter newInstance(
      MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
