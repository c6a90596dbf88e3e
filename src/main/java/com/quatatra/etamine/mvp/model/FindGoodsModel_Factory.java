/*
 * Supplies FindGoodsModel objects to Dagger. get() asks the stored provider for an
 * IRepositoryManager and passes it to newInstance, which calls the model's constructor; create
 * only wraps a provider in a new factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindGoodsModel_Factory implements Factory<FindGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FindGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FindGoodsModel get() {
    // Each call builds a new model, so one shared instance needs scoping applied outside this
    // class.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FindGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FindGoodsModel_Factory(repositoryManagerProvider);
  }

  public static FindGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new FindGoodsModel(repositoryManager);
  }
}
