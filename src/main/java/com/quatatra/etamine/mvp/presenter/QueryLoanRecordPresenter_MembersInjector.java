/*
 * Assigns an RxErrorHandler to an existing QueryLoanRecordPresenter. injectMembers takes it from
 * the stored provider; the static injectErrorHandler receives it ready-made from the factory.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryLoanRecordPresenter_MembersInjector implements MembersInjector<QueryLoanRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QueryLoanRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QueryLoanRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QueryLoanRecordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QueryLoanRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(QueryLoanRecordPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field assignment, which needs the presenter's errorHandler field to stay reachable
    // from this package.
    instance.errorHandler = errorHandler;
  }
}
