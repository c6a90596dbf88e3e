/*
 * Puts an RxErrorHandler into an existing QueryCustomerAmounPresenter. injectMembers draws the
 * handler from its stored provider, while the static injectErrorHandler takes one the caller
 * already holds, as the factory does.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryCustomerAmounPresenter_MembersInjector implements MembersInjector<QueryCustomerAmounPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QueryCustomerAmounPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QueryCustomerAmounPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QueryCustomerAmounPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QueryCustomerAmounPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(QueryCustomerAmounPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so errorHandler must remain visible within this package.
    instance.errorHandler = errorHandler;
  }
}
