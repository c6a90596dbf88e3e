/*
 * Builds a MarketMasterActivityPresenter from providers of its model, view and error handler,
 * doing constructor injection and then field injection in one step. get asks each provider again
 * on every call, so sharing of instances depends on those providers. create only wraps the
 * providers, while newInstance builds a presenter without setting the error handler.
 */
package com.quatatra.etamine.market.presenter;

import com.quatatra.etamine.market.contract.MarketMasterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketMasterActivityPresenter_Factory
        implements Factory<MarketMasterActivityPresenter> {
  private final Provider<MarketMasterContract.Model> modelProvider;

  private final Provider<MarketMasterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketMasterActivityPresenter_Factory(
      Provider<MarketMasterContract.Model> modelProvider,
      Provider<MarketMasterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketMasterActivityPresenter get() {
    // The handler is assigned right after construction and before the instance is returned, so a
    // presenter from get never has a null errorHandler.
    MarketMasterActivityPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    MarketMasterActivityPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketMasterActivityPresenter_Factory create(
      Provider<MarketMasterContract.Model> modelProvider,
      Provider<MarketMasterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketMasterActivityPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor only: errorHandler stays null until injectErrorHandler is called on the result.
   */
  public static MarketMasterActivityPresenter newInstance(
      MarketMasterContract.Model model, MarketMasterContract.View rootView) {
    return new MarketMasterActivityPresenter(model, rootView);
  }
}
