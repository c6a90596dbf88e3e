package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomeOrderFragmentModel. get() asks the held provider for a repository manager
 * and forwards it to newInstance, which runs the model constructor; create makes a factory from a
 * provider.
 */
public final class HomeOrderFragmentModel_Factory implements Factory<HomeOrderFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeOrderFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeOrderFragmentModel get() {
    // Builds a new model each time; any fragment-level sharing comes from outside this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeOrderFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeOrderFragmentModel_Factory(repositoryManagerProvider);
  }

  public static HomeOrderFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeOrderFragmentModel(repositoryManager);
  }
}
