/*
 * Builds RefreshAccessTokenPresenter instances by taking a model, a view and an RxErrorHandler
 * from providers. get() calls newInstance for constructor injection and then
 * RefreshAccessTokenPresenter_MembersInjector for the errorHandler field. The handler is therefore
 * absent during construction.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryLoanRecordPresenter_Factory implements Factory<QueryLoanRecordPresenter> {
  private final Provider<QueryLoanRecordContract.Model> modelProvider;

  private final Provider<QueryLoanRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QueryLoanRecordPresenter_Factory(
      Provider<QueryLoanRecordContract.Model> modelProvider,
      Provider<QueryLoanRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QueryLoanRecordPresenter get() {
    // No caching happens here; every get() calls the constructor again with fresh provider
    // results.
    QueryLoanRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    QueryLoanRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QueryLoanRecordPresenter_Factory create(
      Provider<QueryLoanRecordContract.Model> modelProvider,
      Provider<QueryLoanRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QueryLoanRecordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Direct static construction path; the caller must set errorHandler itself if it skips get().
   */
  public static QueryLoanRecordPresenter newInstance(
      QueryLoanRecordContract.Model model, QueryLoanRecordContract.View rootView) {
    return new QueryLoanRecordPresenter(model, rootView);
  }
}
