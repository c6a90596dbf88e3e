/*
 * Dagger Factory for RefreshAccessTokenModel. It holds the repository manager Provider and calls
 * it each time get() builds a model.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccessTokenModel_Factory implements Factory<RefreshAccessTokenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefreshAccessTokenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefreshAccessTokenModel get() {
    // Nothing is cached, so each call returns a separate model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static RefreshAccessTokenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefreshAccessTokenModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs straight from a manager, bypassing the Provider.
   */
  public static RefreshAccessTokenModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshAccessTokenModel(repositoryManager);
  }
}
