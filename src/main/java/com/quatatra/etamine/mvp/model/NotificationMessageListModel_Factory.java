/*
 * Dagger Factory for NotificationMessageListModel. It holds only the repository manager Provider
 * and asks it for a manager each time a model is built.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationMessageListModel_Factory implements Factory<NotificationMessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NotificationMessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NotificationMessageListModel get() {
    // Creates a new model on every call, because this class keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NotificationMessageListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NotificationMessageListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly from a manager, without the Provider.
   */
  public static NotificationMessageListModel newInstance(IRepositoryManager repositoryManager) {
    return new NotificationMessageListModel(repositoryManager);
  }
}
