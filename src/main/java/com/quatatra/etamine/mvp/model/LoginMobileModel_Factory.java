/*
 * Builds LoginMobileModel objects for Dagger out of a Provider of IRepositoryManager. get() asks
 * the provider for a manager on every call and hands it to newInstance, so each get() returns a
 * new model. create only wraps the provider, and newInstance skips the provider entirely.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMobileModel_Factory implements Factory<LoginMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginMobileModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static LoginMobileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginMobileModel_Factory(repositoryManagerProvider);
  }

  public static LoginMobileModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginMobileModel(repositoryManager);
  }
}
