/*
 * Serves ServiceGoodsModel to Dagger: on every get the stored provider is asked for a repository
 * manager, and that manager goes straight into the model constructor. The static create and
 * newInstance perform the same two steps without needing an instance.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceGoodsModel_Factory implements Factory<ServiceGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ServiceGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ServiceGoodsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ServiceGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ServiceGoodsModel_Factory(repositoryManagerProvider);
  }

  public static ServiceGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new ServiceGoodsModel(repositoryManager);
  }
}
