/*
 * Dagger Factory for MarketNewsFragmentModel. get pulls an IRepositoryManager from the stored
 * Provider and hands it to newInstance, which calls the injected constructor. create wraps a
 * provider, and each get builds a new model unless the factory is wrapped for scoping.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketNewsFragmentModel_Factory implements Factory<MarketNewsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketNewsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketNewsFragmentModel get() {
    // The provider is resolved again at each get, not held from construction.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MarketNewsFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketNewsFragmentModel_Factory(repositoryManagerProvider);
  }

  public static MarketNewsFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketNewsFragmentModel(repositoryManager);
  }
}
