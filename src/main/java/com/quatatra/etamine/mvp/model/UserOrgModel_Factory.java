/*
 * Lets Dagger construct UserOrgModel: the factory stores a repository manager provider, and each
 * get draws a manager and passes it through newInstance to the constructor. The static create
 * builds the factory from a given provider.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrgModel_Factory implements Factory<UserOrgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserOrgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserOrgModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserOrgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserOrgModel_Factory(repositoryManagerProvider);
  }

  public static UserOrgModel newInstance(IRepositoryManager repositoryManager) {
    return new UserOrgModel(repositoryManager);
  }
}
