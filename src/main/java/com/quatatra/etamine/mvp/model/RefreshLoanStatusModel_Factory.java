/*
 * Supplies RefreshLoanStatusModel objects to Dagger by holding a repository manager provider and
 * passing what it yields to the model's constructor, while create and newInstance offer the same
 * steps as static calls.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLoanStatusModel_Factory implements Factory<RefreshLoanStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefreshLoanStatusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefreshLoanStatusModel get() {
    // Asks the provider again on every call, so whether models share one manager depends on how
    // that provider is scoped.
    return newInstance(repositoryManagerProvider.get());
  }

  public static RefreshLoanStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefreshLoanStatusModel_Factory(repositoryManagerProvider);
  }

  public static RefreshLoanStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshLoanStatusModel(repositoryManager);
  }
}
