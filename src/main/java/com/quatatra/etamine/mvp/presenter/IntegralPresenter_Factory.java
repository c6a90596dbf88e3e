/*
 * Builds an IntegralPresenter in two steps. get() takes a model and a view from their providers
 * and constructs the presenter through newInstance, then sets its errorHandler through
 * IntegralPresenter_MembersInjector.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.IntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final Provider<IntegralContract.Model> modelProvider;

  private final Provider<IntegralContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public IntegralPresenter_Factory(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public IntegralPresenter get() {
    // The handler can only be set once the object exists, so it is absent while the constructor
    // runs; each get() call asks all three providers again and returns a separate presenter.
    IntegralPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IntegralPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static IntegralPresenter_Factory create(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new IntegralPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without any field injection, so a caller using this alone must set errorHandler
   * itself.
   */
  public static IntegralPresenter newInstance(
      IntegralContract.Model model, IntegralContract.View rootView) {
    return new IntegralPresenter(model, rootView);
  }
}
