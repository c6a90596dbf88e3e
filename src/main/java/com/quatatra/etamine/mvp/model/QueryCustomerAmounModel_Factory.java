/*
 * Dagger Factory for QueryCustomerAmounModel. It stores only the repository manager Provider and
 * resolves it each time get() builds a model.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryCustomerAmounModel_Factory implements Factory<QueryCustomerAmounModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QueryCustomerAmounModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QueryCustomerAmounModel get() {
    // No instance is kept, so each call returns a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static QueryCustomerAmounModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QueryCustomerAmounModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs from an existing manager, skipping the Provider.
   */
  public static QueryCustomerAmounModel newInstance(IRepositoryManager repositoryManager) {
    return new QueryCustomerAmounModel(repositoryManager);
  }
}
