package com.quatatra.etamine.mvp.model.bean;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchModel; every get() builds a new model, so any scoping comes from the
 * component, not from this class.
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The provider is stored but not called; it is first queried when get() runs.
   */
  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // The repository manager is pulled from the provider on each get(), never held between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider, so creating the factory resolves no repository manager yet.
   */
  public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry used by get() and by components that already hold a repository manager.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
