/*
 * Creates MarketActivityPresenter objects for Dagger from three providers: the model and view go
 * to the constructor, and the RxErrorHandler is then set on the field. get() asks every provider
 * for a value on each call, so each call returns a new presenter.
 */
package com.quatatra.etamine.market.presenter;

import com.quatatra.etamine.market.contract.MarketActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketActivityPresenter_Factory implements Factory<MarketActivityPresenter> {
  private final Provider<MarketActivityContract.Model> modelProvider;

  private final Provider<MarketActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketActivityPresenter_Factory(
      Provider<MarketActivityContract.Model> modelProvider,
      Provider<MarketActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketActivityPresenter get() {
    // Constructor first, then field injection, so errorHandler stays null until the next line
    // returns.
    MarketActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MarketActivityPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketActivityPresenter_Factory create(
      Provider<MarketActivityContract.Model> modelProvider,
      Provider<MarketActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketActivityPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only; a caller using this directly must set errorHandler itself before
   * any request is made.
   */
  public static MarketActivityPresenter newInstance(MarketActivityContract.Model model,
      MarketActivityContract.View rootView) {
    return new MarketActivityPresenter(model, rootView);
  }
}
