/*
 * Supplies MerchantHomeFragmentModel to Dagger. It holds a provider of the repository manager, and
 * on each get() it pulls a manager from that provider and passes it to the model's constructor.
 */
package com.quatatra.etamine.merchant.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantHomeFragmentModel_Factory implements Factory<MerchantHomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantHomeFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantHomeFragmentModel get() {
    // Builds a new model on every call; any one-per-fragment reuse must come from outside this
    // class.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantHomeFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantHomeFragmentModel_Factory(repositoryManagerProvider);
  }

  public static MerchantHomeFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantHomeFragmentModel(repositoryManager);
  }
}
