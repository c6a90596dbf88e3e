/*
 * Builds IntegralModel for Dagger. get() asks the provider for an IRepositoryManager and passes it
 * to newInstance, which calls the model constructor; create wraps a provider in a new factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralModel_Factory implements Factory<IntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IntegralModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IntegralModel get() {
    // Nothing is cached, so each call yields a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static IntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IntegralModel_Factory(repositoryManagerProvider);
  }

  public static IntegralModel newInstance(IRepositoryManager repositoryManager) {
    return new IntegralModel(repositoryManager);
  }
}
