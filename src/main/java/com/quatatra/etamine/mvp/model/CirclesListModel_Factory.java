/*
 * Builds CirclesListModel objects for Dagger from a stored Provider of the repository manager: get
 * fetches a manager and calls newInstance, which constructs the model with it.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclesListModel_Factory implements Factory<CirclesListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CirclesListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CirclesListModel get() {
    // No instance is kept between calls, so any sharing of one model must come from outside this
    // factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CirclesListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CirclesListModel_Factory(repositoryManagerProvider);
  }

  public static CirclesListModel newInstance(IRepositoryManager repositoryManager) {
    return new CirclesListModel(repositoryManager);
  }
}
