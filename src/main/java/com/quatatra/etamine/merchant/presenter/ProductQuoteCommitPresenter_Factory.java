/*
 * Builds ProductQuoteCommitPresenter objects for Dagger. get() takes a model and a view from their
 * providers and builds the presenter through newInstance. It then sets the presenter's
 * errorHandler field through the members injector and returns the presenter. The handler goes in
 * only after the presenter is built, because it is a field rather than a constructor argument.
 * Each get() asks all three providers again, so any reuse of objects depends on how those
 * providers behave.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteCommitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductQuoteCommitPresenter_Factory
    implements Factory<ProductQuoteCommitPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<ProductQuoteCommitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductQuoteCommitPresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteCommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductQuoteCommitPresenter get() {
    ProductQuoteCommitPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Until this step the new presenter's errorHandler is unset. This is the same assignment that
    // ProductQuoteCommitPresenter_MembersInjector.injectMembers performs.
    ProductQuoteCommitPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductQuoteCommitPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<ProductQuoteCommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductQuoteCommitPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * newInstance only runs the constructor, so a caller that uses it alone gets a presenter with
   * errorHandler still unset.
   */
  public static ProductQuoteCommitPresenter newInstance(
      MerchantContract.Model model, ProductQuoteCommitContract.View rootView) {
    return new ProductQuoteCommitPresenter(model, rootView);
  }
}
