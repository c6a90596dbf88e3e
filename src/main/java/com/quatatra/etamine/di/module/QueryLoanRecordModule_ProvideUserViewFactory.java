/*
 * Exposes the View held by a QueryLoanRecordModule as a factory. get() delegates to the static
 * provideUserView, which reads the module's provideUserView, so every call returns the View given
 * to that module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryLoanRecordModule_ProvideUserViewFactory implements Factory<QueryLoanRecordContract.View> {
  private final QueryLoanRecordModule module;

  public QueryLoanRecordModule_ProvideUserViewFactory(QueryLoanRecordModule module) {
    this.module = module;
  }

  @Override
  public QueryLoanRecordContract.View get() {
    return provideUserView(module);
  }

  public static QueryLoanRecordModule_ProvideUserViewFactory create(QueryLoanRecordModule module) {
    return new QueryLoanRecordModule_ProvideUserViewFactory(module);
  }

  public static QueryLoanRecordContract.View provideUserView(QueryLoanRecordModule instance) {
    // Fails fast with NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
