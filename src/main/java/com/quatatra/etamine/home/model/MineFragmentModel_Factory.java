/*
 * Dagger factory for MineFragmentModel. It holds a repository manager provider and builds the
 * model from the provider's current value on each request.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentModel_Factory implements Factory<MineFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFragmentModel get() {
    // A new model is built on every call; nothing is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MineFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model straight from a manager, without going through a provider.
   */
  public static MineFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MineFragmentModel(repositoryManager);
  }
}
