/*
 * Supplies AddressActivityModel instances to dependency injection. get() pulls an
 * IRepositoryManager from the provider on every call and builds a new model. create wraps a
 * provider, and newInstance builds a model from an instance already in hand.
 */
package com.quatatra.etamine.address;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressActivityModel_Factory implements Factory<AddressActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressActivityModel get() {
    // No caching here: each get() call yields a new model, and any single-instance behaviour must
    // come from the scope around it.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddressActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressActivityModel_Factory(repositoryManagerProvider);
  }

  public static AddressActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressActivityModel(repositoryManager);
  }
}
