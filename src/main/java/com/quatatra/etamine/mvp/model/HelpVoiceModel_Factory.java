/*
 * Factory used by Dagger to build HelpVoiceModel. get() pulls a repository manager from the
 * provider and calls newInstance, which wraps the model constructor; create builds the factory
 * from a provider.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpVoiceModel_Factory implements Factory<HelpVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HelpVoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HelpVoiceModel get() {
    // A new model on every call; nothing is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HelpVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HelpVoiceModel_Factory(repositoryManagerProvider);
  }

  public static HelpVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new HelpVoiceModel(repositoryManager);
  }
}
