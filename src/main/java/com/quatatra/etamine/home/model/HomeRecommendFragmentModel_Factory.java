/*
 * Dagger factory for HomeRecommendFragmentModel. It keeps a provider for the repository manager
 * and builds a model from that provider's current value whenever get is called.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendFragmentModel_Factory implements Factory<HomeRecommendFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeRecommendFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeRecommendFragmentModel get() {
    // Each call makes a fresh model; this factory holds no cached instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeRecommendFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeRecommendFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static builder so a caller that already has a manager can build the model directly.
   */
  public static HomeRecommendFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeRecommendFragmentModel(repositoryManager);
  }
}
