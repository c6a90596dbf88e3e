/*
 * Dagger Factory for MarketMasterModel. get takes an IRepositoryManager from the stored Provider
 * and passes it to newInstance, which runs the injected constructor. create wraps a provider, and
 * every get builds a fresh model.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketMasterModel_Factory implements Factory<MarketMasterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketMasterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketMasterModel get() {
    // The provider is resolved on every get.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MarketMasterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketMasterModel_Factory(repositoryManagerProvider);
  }

  public static MarketMasterModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketMasterModel(repositoryManager);
  }
}
