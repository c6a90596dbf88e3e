/*
 * Supplies CategoryListModel objects to Dagger by pairing a stored repository manager Provider
 * with the model constructor; get resolves the provider at call time rather than when the factory
 * is built.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListModel_Factory implements Factory<CategoryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CategoryListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CategoryListModel get() {
    // A new model results from each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CategoryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CategoryListModel_Factory(repositoryManagerProvider);
  }

  public static CategoryListModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryListModel(repositoryManager);
  }
}
