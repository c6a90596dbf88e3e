/*
 * Dagger Factory for MarketActivityModel. get pulls an IRepositoryManager from the stored Provider
 * and hands it to newInstance, which calls the injected constructor. Each get builds a new model,
 * and any scoping comes from wrapping this factory.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketActivityModel_Factory implements Factory<MarketActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketActivityModel get() {
    // The provider is resolved on every get rather than once at construction.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MarketActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketActivityModel_Factory(repositoryManagerProvider);
  }

  public static MarketActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketActivityModel(repositoryManager);
  }
}
