/*
 * Builds ProductQuoteDetailPresenter objects for Dagger. get() calls newInstance with a fresh
 * model and view from the providers, then assigns errorHandler through
 * ProductQuoteDetailPresenter_MembersInjector before returning. Constructor arguments and field
 * injection are separate steps, and both must happen before the presenter's subscribers are built
 * with the handler. create() only wraps the three providers; nothing is fetched from them until
 * get() is called.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteDetailPresenter_Factory
    implements Factory<ProductQuoteDetailPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<ProductQuoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteDetailPresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductQuoteDetailPresenter get() {
    ProductQuoteDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Without this step errorHandler would stay unset, and getProductQuoteCommitList would build
    // its ErrorHandleSubscriber with no handler.
    ProductQuoteDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductQuoteDetailPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor only, with no field injection: a presenter made here alone still needs
   * injectErrorHandler before it makes any requests.
   */
  public static ProductQuoteDetailPresenter newInstance(MerchantContract.Model model,
      ProductQuoteDetailContract.View rootView) {
    return new ProductQuoteDetailPresenter(model, rootView);
  }
}
