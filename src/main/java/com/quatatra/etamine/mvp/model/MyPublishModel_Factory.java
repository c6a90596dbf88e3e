/*
 * Builds MyPublishModel objects for Dagger out of a Provider of IRepositoryManager. get() pulls a
 * fresh manager from the provider on each call and passes it to newInstance. create wraps the
 * provider, and newInstance builds directly from a manager.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPublishModel_Factory implements Factory<MyPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyPublishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyPublishModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyPublishModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyPublishModel_Factory(repositoryManagerProvider);
  }

  public static MyPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPublishModel(repositoryManager);
  }
}
