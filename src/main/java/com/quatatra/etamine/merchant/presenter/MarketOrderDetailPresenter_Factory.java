/*
 * Builds MarketOrderDetailPresenter instances for the injection graph. It holds providers for the
 * MerchantContract model, the MyQuoteDetailContract view and the RxErrorHandler. get() constructs
 * a presenter from the first two, then sets its errorHandler field through
 * MarketOrderDetailPresenter_MembersInjector. Every get() reads the providers again and returns a
 * new presenter.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketOrderDetailPresenter_Factory implements Factory<MarketOrderDetailPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<MyQuoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketOrderDetailPresenter_Factory(Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketOrderDetailPresenter get() {
    // The constructor has to run before field injection, so errorHandler is null until the next
    // line.
    MarketOrderDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MarketOrderDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MarketOrderDetailPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketOrderDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without field injection. Callers using only this must call injectErrorHandler
   * themselves before starting any request.
   */
  public static MarketOrderDetailPresenter newInstance(MerchantContract.Model model,
      MyQuoteDetailContract.View rootView) {
    return new MarketOrderDetailPresenter(model, rootView);
  }
}
