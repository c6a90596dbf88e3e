/*
 * Builds MyLikeModel objects for Dagger out of a Provider of IRepositoryManager. get() takes a
 * fresh manager from the provider on each call and hands it to newInstance. create wraps the
 * provider, and newInstance builds directly.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLikeModel_Factory implements Factory<MyLikeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyLikeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyLikeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyLikeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyLikeModel_Factory(repositoryManagerProvider);
  }

  public static MyLikeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyLikeModel(repositoryManager);
  }
}
