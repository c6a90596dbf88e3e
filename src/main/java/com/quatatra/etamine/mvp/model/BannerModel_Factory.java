/*
 * Builds BannerModel objects for Dagger: the factory keeps one Provider of the repository manager,
 * and each get call asks it for a manager and passes that to newInstance, which runs the
 * constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerModel_Factory implements Factory<BannerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BannerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BannerModel get() {
    // Every call constructs a new model; no instance is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BannerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BannerModel_Factory(repositoryManagerProvider);
  }

  public static BannerModel newInstance(IRepositoryManager repositoryManager) {
    return new BannerModel(repositoryManager);
  }
}
