/*
 * Dagger Factory that builds NewRegisterModel from a Provider of the repository manager. The
 * provider is only asked for a manager when get() runs, not when the factory is created.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRegisterModel_Factory implements Factory<NewRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewRegisterModel get() {
    // Nothing is cached, so two get() calls give two separate models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NewRegisterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewRegisterModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds straight from a manager the caller already holds, skipping the Provider.
   */
  public static NewRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new NewRegisterModel(repositoryManager);
  }
}
