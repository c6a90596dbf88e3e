/*
 * Dagger factory for InquiryManageFragmentModel. get() reads a repository manager from the held
 * provider and hands it to newInstance, which invokes the model constructor. create is the static
 * way to build the factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryManageFragmentModel_Factory implements Factory<InquiryManageFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InquiryManageFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InquiryManageFragmentModel get() {
    // Constructs a separate model each time; any fragment-level sharing is handled outside this
    // factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InquiryManageFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InquiryManageFragmentModel_Factory(repositoryManagerProvider);
  }

  public static InquiryManageFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new InquiryManageFragmentModel(repositoryManager);
  }
}
