/*
 * Makes ChooseBuyerModel objects for Dagger; the held Provider is queried on every get, and the
 * manager it yields goes straight into the constructor through newInstance.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBuyerModel_Factory implements Factory<ChooseBuyerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseBuyerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseBuyerModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChooseBuyerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create and the public constructor do the same thing; both only store the provider.
    return new ChooseBuyerModel_Factory(repositoryManagerProvider);
  }

  public static ChooseBuyerModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseBuyerModel(repositoryManager);
  }
}
