/*
 * Creates MarketIndexFragmentPresenter objects for Dagger from three providers: the model and view
 * go to the constructor, and the RxErrorHandler is then set on the field. get() asks every
 * provider for a value on each call, so each call returns a new presenter.
 */
package com.quatatra.etamine.market.presenter;

import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketIndexFragmentPresenter_Factory implements Factory<MarketIndexFragmentPresenter> {
  private final Provider<MarketIndexFragmentContract.Model> modelProvider;

  private final Provider<MarketIndexFragmentContract.View> rootViewProvider;

  /**
   * Read only in get(), after the presenter has been constructed.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketIndexFragmentPresenter_Factory(
      Provider<MarketIndexFragmentContract.Model> modelProvider,
      Provider<MarketIndexFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketIndexFragmentPresenter get() {
    // Constructor first, then field injection, so errorHandler stays null until the next line
    // returns.
    MarketIndexFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MarketIndexFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketIndexFragmentPresenter_Factory create(
      Provider<MarketIndexFragmentContract.Model> modelProvider,
      Provider<MarketIndexFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketIndexFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only; a caller using this directly must set errorHandler itself before
   * any request is made.
   */
  public static MarketIndexFragmentPresenter newInstance(MarketIndexFragmentContract.Model model,
      MarketIndexFragmentContract.View rootView) {
    return new MarketIndexFragmentPresenter(model, rootView);
  }
}
