/*
 * Creates BuriedPointModel objects through Dagger's Factory interface; create wraps a Provider of
 * the repository manager, and get reads from that provider on each call before handing the manager
 * to the static newInstance.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuriedPointModel_Factory implements Factory<BuriedPointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuriedPointModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuriedPointModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BuriedPointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BuriedPointModel_Factory(repositoryManagerProvider);
  }

  public static BuriedPointModel newInstance(IRepositoryManager repositoryManager) {
    // newInstance needs no factory, so code that already holds a manager can build the model
    // directly.
    return new BuriedPointModel(repositoryManager);
  }
}
