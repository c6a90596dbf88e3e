/*
 * Builds EnterpriseCertificationListModel objects for Dagger. get() pulls an IRepositoryManager
 * from the stored provider and passes it to newInstance, which calls the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseCertificationListModel_Factory implements Factory<EnterpriseCertificationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnterpriseCertificationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EnterpriseCertificationListModel get() {
    // Every get() triggers a new provider lookup, so reuse of one repository manager across models
    // comes only from the provider's own scoping.
    return newInstance(repositoryManagerProvider.get());
  }

  public static EnterpriseCertificationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnterpriseCertificationListModel_Factory(repositoryManagerProvider);
  }

  public static EnterpriseCertificationListModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseCertificationListModel(repositoryManager);
  }
}
