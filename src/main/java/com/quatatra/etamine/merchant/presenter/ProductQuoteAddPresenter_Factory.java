/*
 * Builds ProductQuoteAddPresenter for Dagger. get() takes a model and a view from their providers,
 * calls the constructor, then assigns errorHandler through
 * ProductQuoteAddPresenter_MembersInjector. create wraps the three providers in a new factory, and
 * each get() returns a new presenter.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteAddPresenter_Factory implements Factory<ProductQuoteAddPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<ProductQuoteAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteAddPresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductQuoteAddPresenter get() {
    ProductQuoteAddPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so errorHandler is null inside the constructor and must be
    // set before any request method runs.
    ProductQuoteAddPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductQuoteAddPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteAddPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only; errorHandler stays unset until the caller injects it.
   */
  public static ProductQuoteAddPresenter newInstance(MerchantContract.Model model,
      ProductQuoteAddContract.View rootView) {
    return new ProductQuoteAddPresenter(model, rootView);
  }
}
