/*
 * Supplies CirclesListPresenter instances. get builds each one with the provided model and view,
 * then sets its errorHandler through the members injector, so a presenter from get has all three
 * dependencies. newInstance skips that second step and leaves errorHandler null.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CirclesListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclesListPresenter_Factory implements Factory<CirclesListPresenter> {
  private final Provider<CirclesListContract.Model> modelProvider;

  private final Provider<CirclesListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CirclesListPresenter_Factory(
      Provider<CirclesListContract.Model> modelProvider,
      Provider<CirclesListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CirclesListPresenter get() {
    // Every get call pulls fresh values from the model and view providers, so sharing between
    // presenters depends on those providers' scoping.
    CirclesListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned only after the constructor returns, so it is unavailable during
    // construction.
    CirclesListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CirclesListPresenter_Factory create(
      Provider<CirclesListContract.Model> modelProvider,
      Provider<CirclesListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CirclesListPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static CirclesListPresenter newInstance(
      CirclesListContract.Model model, CirclesListContract.View rootView) {
    return new CirclesListPresenter(model, rootView);
  }
}
