/*
 * Dagger Factory for PostMessageModel. It asks its repository manager Provider for a manager only
 * when get() runs.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageModel_Factory implements Factory<PostMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PostMessageModel get() {
    // Every call creates a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PostMessageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostMessageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly from a manager, bypassing the Provider.
   */
  public static PostMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new PostMessageModel(repositoryManager);
  }
}
