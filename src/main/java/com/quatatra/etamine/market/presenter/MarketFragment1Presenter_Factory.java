/*
 * Creates MarketFragment1Presenter objects for Dagger from three providers: the model and view go
 * to the constructor, and the RxErrorHandler is then set on the field. get() asks every provider
 * for a value on each call, so each call returns a new presenter.
 */
package com.quatatra.etamine.market.presenter;

import com.quatatra.etamine.market.contract.MarketFragment1Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketFragment1Presenter_Factory implements Factory<MarketFragment1Presenter> {
  private final Provider<MarketFragment1Contract.Model> modelProvider;

  private final Provider<MarketFragment1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketFragment1Presenter_Factory(
      Provider<MarketFragment1Contract.Model> modelProvider,
      Provider<MarketFragment1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketFragment1Presenter get() {
    // Constructor first, then field injection, so errorHandler stays null until the next line
    // returns.
    MarketFragment1Presenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MarketFragment1Presenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketFragment1Presenter_Factory create(
      Provider<MarketFragment1Contract.Model> modelProvider,
      Provider<MarketFragment1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketFragment1Presenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only; a caller using this directly must set errorHandler itself before
   * any request is made.
   */
  public static MarketFragment1Presenter newInstance(MarketFragment1Contract.Model model,
      MarketFragment1Contract.View rootView) {
    return new MarketFragment1Presenter(model, rootView);
  }
}
