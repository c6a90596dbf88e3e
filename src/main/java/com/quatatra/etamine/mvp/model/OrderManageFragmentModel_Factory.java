/*
 * Dagger Factory for OrderManageFragmentModel. It holds the repository manager Provider and calls
 * it only when a model is built.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManageFragmentModel_Factory implements Factory<OrderManageFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderManageFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderManageFragmentModel get() {
    // Builds a fresh model on each call; this class does not reuse instances.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderManageFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderManageFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs straight from a manager, without going through the Provider.
   */
  public static OrderManageFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderManageFragmentModel(repositoryManager);
  }
}
