/*
 * Builds MyQuoteDetailPresenter instances for the dependency graph. get constructs the presenter
 * from the model and view providers, then sets its errorHandler field through
 * MyQuoteDetailPresenter_MembersInjector. The two steps must run in this order because the field
 * can only be written once the constructor has returned. Each get call creates a new presenter.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyQuoteDetailPresenter_Factory implements Factory<MyQuoteDetailPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<MyQuoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyQuoteDetailPresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyQuoteDetailPresenter get() {
    // The providers are read at each get, so the model and view come from whatever the providers
    // return on this call.
    MyQuoteDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyQuoteDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyQuoteDetailPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyQuoteDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * newInstance calls only the constructor. Code using it directly must set errorHandler itself
   * before any request method runs.
   */
  public static MyQuoteDetailPresenter newInstance(
      MerchantContract.Model model, MyQuoteDetailContract.View rootView) {
    return new MyQuoteDetailPresenter(model, rootView);
  }
}
