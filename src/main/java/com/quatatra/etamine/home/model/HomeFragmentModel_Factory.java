/*
 * Dagger factory for HomeFragmentModel. It holds a provider for the repository manager and builds
 * the model from the manager the provider yields on each call.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeFragmentModel get() {
    // Builds a new model on every call and reads the manager from the provider at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets callers build a model from a manager they already hold, without a provider.
   */
  public static HomeFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeFragmentModel(repositoryManager);
  }
}
