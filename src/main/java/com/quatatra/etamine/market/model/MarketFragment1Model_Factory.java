/*
 * Dagger Factory for MarketFragment1Model. get reads an IRepositoryManager from the stored
 * Provider and passes it to newInstance, which calls the injected constructor. create only wraps a
 * provider, and every get builds a fresh model unless the factory is wrapped for scoping.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketFragment1Model_Factory implements Factory<MarketFragment1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketFragment1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketFragment1Model get() {
    // The provider is consulted again on each get.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MarketFragment1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketFragment1Model_Factory(repositoryManagerProvider);
  }

  public static MarketFragment1Model newInstance(IRepositoryManager repositoryManager) {
    return new MarketFragment1Model(repositoryManager);
  }
}
