/*
 * Lets Dagger create ForgetPassWordModel. get() reads an IRepositoryManager from the provider
 * given at construction and passes it to newInstance, which invokes the model constructor. create
 * is a static shortcut for building the factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassWordModel_Factory implements Factory<ForgetPassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetPassWordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgetPassWordModel get() {
    // The provider is asked again on every call, and each call yields a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ForgetPassWordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgetPassWordModel_Factory(repositoryManagerProvider);
  }

  public static ForgetPassWordModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPassWordModel(repositoryManager);
  }
}
