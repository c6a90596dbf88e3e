/*
 * Produces QueryCustomerAmounContract.Model by pairing a QueryCustomerAmounModule with a provider
 * of the concrete model. Each get() asks modelProvider for a model, then passes it through the
 * module's provideUserModel. A null result is rejected.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;
import com.quatatra.etamine.mvp.model.QueryCustomerAmounModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryCustomerAmounModule_ProvideUserModelFactory implements Factory<QueryCustomerAmounContract.Model> {
  private final QueryCustomerAmounModule module;

  private final Provider<QueryCustomerAmounModel> modelProvider;

  public QueryCustomerAmounModule_ProvideUserModelFactory(
      QueryCustomerAmounModule module, Provider<QueryCustomerAmounModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryCustomerAmounContract.Model get() {
    // Pulls a value from modelProvider on every call, so whether the same model is reused depends
    // on how that provider is scoped.
    return provideUserModel(module, modelProvider.get());
  }

  public static QueryCustomerAmounModule_ProvideUserModelFactory create(
      QueryCustomerAmounModule module, Provider<QueryCustomerAmounModel> modelProvider) {
    // Static alternative to the constructor; it takes the same two arguments and stores them
    // unchanged.
    return new QueryCustomerAmounModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static QueryCustomerAmounContract.Model provideUserModel(
      QueryCustomerAmounModule instance, QueryCustomerAmounModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because provideUserModel is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
