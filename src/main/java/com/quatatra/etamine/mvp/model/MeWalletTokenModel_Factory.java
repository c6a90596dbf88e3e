/*
 * Builds MeWalletTokenModel objects for Dagger out of a Provider of IRepositoryManager. get()
 * pulls a manager from the provider on every call and passes it to newInstance, so each get()
 * yields a new model. create only wraps the provider, and newInstance builds directly from a
 * manager.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeWalletTokenModel_Factory implements Factory<MeWalletTokenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeWalletTokenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeWalletTokenModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MeWalletTokenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeWalletTokenModel_Factory(repositoryManagerProvider);
  }

  public static MeWalletTokenModel newInstance(IRepositoryManager repositoryManager) {
    return new MeWalletTokenModel(repositoryManager);
  }
}
