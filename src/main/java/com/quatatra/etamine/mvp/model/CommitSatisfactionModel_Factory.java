/*
 * Produces CommitSatisfactionModel objects for Dagger by keeping a Provider of the repository
 * manager and, on each get, resolving it and passing the manager to newInstance, the single
 * constructor call site here.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitSatisfactionModel_Factory implements Factory<CommitSatisfactionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommitSatisfactionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommitSatisfactionModel get() {
    // The provider is read here rather than in the constructor, so the manager is looked up only
    // when a model is needed.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommitSatisfactionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommitSatisfactionModel_Factory(repositoryManagerProvider);
  }

  public static CommitSatisfactionModel newInstance(IRepositoryManager repositoryManager) {
    return new CommitSatisfactionModel(repositoryManager);
  }
}
