/*
 * Supplies MerchantModel to Dagger by pulling an IRepositoryManager from its provider and passing
 * it to the model's constructor.
 */
package com.quatatra.etamine.merchant.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantModel_Factory implements Factory<MerchantModel> {
  /**
   * Read on each get(), not at construction, so the manager is resolved only when a model is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantModel get() {
    // Builds a new model on every call; any one-per-activity reuse must come from outside this
    // class.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a manager.
   */
  public static MerchantModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantModel(repositoryManager);
  }
}
