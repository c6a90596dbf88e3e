/*
 * Dagger Factory for MarketIndexFragmentModel. get resolves an IRepositoryManager from the stored
 * Provider and passes it to newInstance, which calls the injected constructor. create wraps a
 * provider, and each get returns a new model unless the factory is wrapped for scoping.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketIndexFragmentModel_Factory implements Factory<MarketIndexFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketIndexFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketIndexFragmentModel get() {
    // The provider is resolved at each get, not when the factory is built.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MarketIndexFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketIndexFragmentModel_Factory(repositoryManagerProvider);
  }

  public static MarketIndexFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketIndexFragmentModel(repositoryManager);
  }
}
