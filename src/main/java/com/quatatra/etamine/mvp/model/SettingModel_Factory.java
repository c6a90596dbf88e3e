package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SettingModel; each get() yields a fresh instance, with scoping left to the component
 * that uses it.
 */
public final class SettingModel_Factory implements Factory<SettingModel> {
  /**
   * Kept as a Provider so the manager is resolved lazily, on each get(), not at factory creation.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // Each call builds a new SettingModel. Only the manager's provider can make instances share
    // state.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(repositoryManagerProvider);
  }

  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
