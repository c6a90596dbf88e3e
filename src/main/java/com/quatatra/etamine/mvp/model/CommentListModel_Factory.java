/*
 * Creates CommentListModel objects for Dagger; it holds a repository manager Provider, and get
 * resolves that provider each time and passes the result to newInstance.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListModel_Factory implements Factory<CommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentListModel_Factory(repositoryManagerProvider);
  }

  public static CommentListModel newInstance(IRepositoryManager repositoryManager) {
    // The static form lets a caller with a manager in hand build the model without a factory.
    return new CommentListModel(repositoryManager);
  }
}
