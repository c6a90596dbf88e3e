/*
 * Dagger Factory for QueryLoanRecordModel. It asks its repository manager Provider for a manager
 * only when a model is built.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryLoanRecordModel_Factory implements Factory<QueryLoanRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QueryLoanRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QueryLoanRecordModel get() {
    // A new model is created on every call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static QueryLoanRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QueryLoanRecordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds from a manager the caller already holds, without the Provider.
   */
  public static QueryLoanRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new QueryLoanRecordModel(repositoryManager);
  }
}
