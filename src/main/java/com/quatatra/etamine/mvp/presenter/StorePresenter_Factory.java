/*
 * Builds StorePresenter objects. get() takes a model and a view from their providers and
 * constructs the presenter through newInstance. It then sets the presenter's errorHandler field
 * through StorePresenter_MembersInjector. The static create() wraps three providers in a new
 * factory. The static newInstance() returns a presenter whose errorHandler is still unset until
 * injectErrorHandler is called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.StoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  private final Provider<StoreContract.Model> modelProvider;

  private final Provider<StoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public StorePresenter_Factory(
      Provider<StoreContract.Model> modelProvider,
      Provider<StoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StorePresenter get() {
    // Each call builds a new presenter. The handler is set only after the constructor returns, so
    // the constructor cannot use errorHandler.
    StorePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StorePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StorePresenter_Factory create(
      Provider<StoreContract.Model> modelProvider,
      Provider<StoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StorePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static StorePresenter newInstance(StoreContract.Model model, StoreContract.View rootView) {
    return new StorePresenter(model, rootView);
  }
}
