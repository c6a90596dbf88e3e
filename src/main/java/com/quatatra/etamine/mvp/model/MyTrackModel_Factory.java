/*
 * Builds MyTrackModel objects for Dagger out of a Provider of IRepositoryManager. get() asks the
 * provider for a manager on each call and passes it to newInstance. create wraps the provider, and
 * newInstance builds directly from a manager.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrackModel_Factory implements Factory<MyTrackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyTrackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyTrackModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyTrackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyTrackModel_Factory(repositoryManagerProvider);
  }

  public static MyTrackModel newInstance(IRepositoryManager repositoryManager) {
    return new MyTrackModel(repositoryManager);
  }
}
