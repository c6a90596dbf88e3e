/*
 * Produces MarketNewsFragmentPresenter instances from providers of the model, view and error
 * handler. get builds one through the constructor and then fills the error-handler field, asking
 * each provider again on every call. create wraps the three providers, and newInstance builds a
 * presenter with the field left unset.
 */
package com.quatatra.etamine.market.presenter;

import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketNewsFragmentPresenter_Factory
    implements Factory<MarketNewsFragmentPresenter> {
  private final Provider<MarketNewsFragmentContract.Model> modelProvider;

  private final Provider<MarketNewsFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketNewsFragmentPresenter_Factory(
      Provider<MarketNewsFragmentContract.Model> modelProvider,
      Provider<MarketNewsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketNewsFragmentPresenter get() {
    // The handler is assigned before the instance is returned, so get never hands out a presenter
    // whose errorHandler is still null.
    MarketNewsFragmentPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    MarketNewsFragmentPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketNewsFragmentPresenter_Factory create(
      Provider<MarketNewsFragmentContract.Model> modelProvider,
      Provider<MarketNewsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketNewsFragmentPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor injection only; errorHandler stays null until injectErrorHandler or a members
   * injector sets it.
   */
  public static MarketNewsFragmentPresenter newInstance(
      MarketNewsFragmentContract.Model model, MarketNewsFragmentContract.View rootView) {
    return new MarketNewsFragmentPresenter(model, rootView);
  }
}
