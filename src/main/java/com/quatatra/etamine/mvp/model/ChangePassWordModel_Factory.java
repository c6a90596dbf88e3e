/*
 * Produces ChangePassWordModel objects for Dagger: create stores a Provider of the repository
 * manager, get resolves it and calls newInstance, and newInstance is the only place here that
 * invokes the model constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassWordModel_Factory implements Factory<ChangePassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangePassWordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePassWordModel get() {
    // Nothing is cached, so two get calls give two distinct models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChangePassWordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangePassWordModel_Factory(repositoryManagerProvider);
  }

  public static ChangePassWordModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePassWordModel(repositoryManager);
  }
}
