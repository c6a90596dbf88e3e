/*
 * Builds QueryCustomerAmounPresenter instances from three providers: the contract model, the
 * contract view and an RxErrorHandler. get() constructs the presenter through newInstance and then
 * sets its errorHandler through QueryCustomerAmounPresenter_MembersInjector. As a result, the
 * constructor runs before the handler exists.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryCustomerAmounPresenter_Factory implements Factory<QueryCustomerAmounPresenter> {
  private final Provider<QueryCustomerAmounContract.Model> modelProvider;

  private final Provider<QueryCustomerAmounContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QueryCustomerAmounPresenter_Factory(
      Provider<QueryCustomerAmounContract.Model> modelProvider,
      Provider<QueryCustomerAmounContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QueryCustomerAmounPresenter get() {
    // Each call asks the providers anew and keeps no instance, so repeated calls give separate
    // presenters.
    QueryCustomerAmounPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    QueryCustomerAmounPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QueryCustomerAmounPresenter_Factory create(
      Provider<QueryCustomerAmounContract.Model> modelProvider,
      Provider<QueryCustomerAmounContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QueryCustomerAmounPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Static construction path without providers; the returned presenter has no errorHandler until
   * one is injected.
   */
  public static QueryCustomerAmounPresenter newInstance(
      QueryCustomerAmounContract.Model model, QueryCustomerAmounContract.View rootView) {
    return new QueryCustomerAmounPresenter(model, rootView);
  }
}
