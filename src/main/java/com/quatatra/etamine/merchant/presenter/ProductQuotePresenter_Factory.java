/*
 * Builds ProductQuotePresenter objects for Dagger. get() builds the presenter from fresh provider
 * values through newInstance, then sets errorHandler with
 * ProductQuotePresenter_MembersInjector.injectErrorHandler. The presenter's getProductQuoteList
 * and deleteProductQuoteList both build their subscribers from that field, so it must be set
 * before either method runs. create() only stores the three providers for later get() calls.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuotePresenter_Factory
    implements Factory<ProductQuotePresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<ProductQuoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuotePresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductQuotePresenter get() {
    ProductQuotePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction because errorHandler is not a constructor
    // parameter. Skipping this step leaves the field unset.
    ProductQuotePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductQuotePresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuotePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs only the constructor, so errorHandler stays unset until injectErrorHandler is called.
   */
  public static ProductQuotePresenter newInstance(MerchantContract.Model model,
      ProductQuoteContract.View rootView) {
    return new ProductQuotePresenter(model, rootView);
  }
}
