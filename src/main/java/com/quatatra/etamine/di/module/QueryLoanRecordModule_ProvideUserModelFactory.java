/*
 * Builds QueryLoanRecordContract.Model from a QueryLoanRecordModule and a provider of the concrete
 * QueryLoanRecordModel. get() fetches a model, routes it through the module's provideUserModel,
 * and checks that the result is not null before returning it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;
import com.quatatra.etamine.mvp.model.QueryLoanRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryLoanRecordModule_ProvideUserModelFactory implements Factory<QueryLoanRecordContract.Model> {
  private final QueryLoanRecordModule module;

  private final Provider<QueryLoanRecordModel> modelProvider;

  public QueryLoanRecordModule_ProvideUserModelFactory(
      QueryLoanRecordModule module, Provider<QueryLoanRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryLoanRecordContract.Model get() {
    // modelProvider.get() runs on each call. A new model appears only if that provider creates
    // one.
    return provideUserModel(module, modelProvider.get());
  }

  public static QueryLoanRecordModule_ProvideUserModelFactory create(
      QueryLoanRecordModule module, Provider<QueryLoanRecordModel> modelProvider) {
    return new QueryLoanRecordModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static QueryLoanRecordContract.Model provideUserModel(
      QueryLoanRecordModule instance, QueryLoanRecordModel model) {
    // Throws NullPointerException with this message when the module's provideUserModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
