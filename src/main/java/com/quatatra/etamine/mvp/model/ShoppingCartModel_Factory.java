/*
 * Supplies ShoppingCartModel to Dagger. The factory keeps only a repository manager provider, and
 * get draws a manager from it and calls newInstance, which is a plain constructor call. The static
 * create wraps a given provider in a new factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShoppingCartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShoppingCartModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShoppingCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShoppingCartModel_Factory(repositoryManagerProvider);
  }

  public static ShoppingCartModel newInstance(IRepositoryManager repositoryManager) {
    return new ShoppingCartModel(repositoryManager);
  }
}
