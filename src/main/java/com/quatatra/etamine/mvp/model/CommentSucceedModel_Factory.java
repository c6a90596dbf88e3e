/*
 * Supplies CommentSucceedModel objects to Dagger: create stores a Provider of the repository
 * manager, and get asks it for a manager on each call and hands it to newInstance.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentSucceedModel_Factory implements Factory<CommentSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentSucceedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentSucceedModel get() {
    // Each call builds a fresh model; the provider decides whether the manager itself is shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommentSucceedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentSucceedModel_Factory(repositoryManagerProvider);
  }

  public static CommentSucceedModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentSucceedModel(repositoryManager);
  }
}
